/*
 * Lists 121 interests, each carrying a text key and an Android string resource id for its display
 * title. Moshi reads and writes each constant by the name in its @Json annotation, and getKey()
 * returns that same text for code that builds or compares keys by hand. getTitleRes() gives the id
 * to resolve into displayable text. Constants are declared in ascending order of their keys, so
 * values() and ordinal() follow that order. The enum holds no mutable state.
 */
package com.selvevan.zoe.model.enums;

import com.squareup.moshi.Json;
import com.selvevan.zoe.R;

public enum InterestsEnum {
    @Json(name = "acting")
    ACTING("acting", R.string.acting),
    @Json(name = "alternative_scene")
    ALTERNATIVE_SCENE("alternative_scene", R.string.alternative_scene),
    @Json(name = "animals")
    ANIMALS("animals", R.string.animals),
    @Json(name = "architecture")
    ARCHITECTURE("architecture", R.string.architecture),
    @Json(name = "art")
    ART("art", R.string.art),
    @Json(name = "astrology")
    ASTROLOGY("astrology", R.string.astrology),
    @Json(name = "baseball")
    BASEBALL("baseball", R.string.baseball),
    @Json(name = "basketball")
    BASKETBALL("basketball", R.string.basketball),
    @Json(name = "board_games")
    BOARD_GAMES("board_games", R.string.board_games),
    @Json(name = "books")
    BOOKS("books", R.string.books),
    @Json(name = "bowling")
    BOWLING("bowling", R.string.bowling),
    @Json(name = "boxing")
    BOXING("boxing", R.string.boxing),
    @Json(name = "cars")
    CARS("cars", R.string.cars),
    @Json(name = "cheerleading")
    CHEERLEADING("cheerleading", R.string.cheerleading),
    @Json(name = "chess")
    CHESS("chess", R.string.chess),
    @Json(name = "climbing")
    CLIMBING("climbing", R.string.climbing),
    @Json(name = "coffee_enthusiast")
    COFFEE_ENTHUSIAST("coffee_enthusiast", R.string.coffee_enthusiast),
    @Json(name = "comics_fan")
    COMICS_FAN("comics_fan", R.string.comics_fan),
    @Json(name = "cooking")
    COOKING("cooking", R.string.cooking),
    @Json(name = "cosplay")
    COSPLAY("cosplay", R.string.cosplay),
    @Json(name = "cycling")
    CYCLING("cycling", R.string.cycling),
    @Json(name = "dancing")
    DANCING("dancing", R.string.dancing),
    @Json(name = "darts")
    DARTS("darts", R.string.darts),
    @Json(name = "digital_arts")
    DIGITAL_ARTS("digital_arts", R.string.digital_arts),
    @Json(name = "drawing")
    DRAWING("drawing", R.string.drawing),
    @Json(name = "eating_out")
    EATING_OUT("eating_out", R.string.eating_out),
    @Json(name = "embroidery")
    EMBROIDERY("embroidery", R.string.embroidery),
    @Json(name = "environment")
    ENVIRONMENT("environment", R.string.environment),
    @Json(name = "exercise")
    EXERCISE("exercise", R.string.exercise),
    @Json(name = "fantasy")
    FANTASY("fantasy", R.string.fantasy),
    @Json(name = "fashion")
    FASHION("fashion", R.string.fashion),
    @Json(name = "fishing")
    FISHING("fishing", R.string.fishing),
    @Json(name = "floorball")
    FLOORBALL("floorball", R.string.floorball),
    @Json(name = "flower_arranging")
    FLOWER_ARRANGING("flower_arranging", R.string.flower_arranging),
    @Json(name = "football")
    FOOTBALL("football", R.string.football),
    @Json(name = "foreign_languages")
    FOREIGN_LANGUAGES("foreign_languages", R.string.foreign_languages),
    @Json(name = "gaming")
    GAMING("gaming", R.string.gaming),
    @Json(name = "gardening")
    GARDENING("gardening", R.string.gardening),
    @Json(name = "geocaching")
    GEOCACHING("geocaching", R.string.geocaching),
    @Json(name = "golf")
    GOLF("golf", R.string.golf),
    @Json(name = "guns")
    GUNS("guns", R.string.guns),
    @Json(name = "gymnastics")
    GYMNASTICS("gymnastics", R.string.gymnastics),
    @Json(name = "hiking")
    HIKING("hiking", R.string.hiking),
    @Json(name = "home_brewing")
    HOME_BREWING("home_brewing", R.string.home_brewing),
    @Json(name = "horse_riding")
    HORSE_RIDING("horse_riding", R.string.horse_riding),
    @Json(name = "hunting")
    HUNTING("hunting", R.string.hunting),
    @Json(name = "ice_skating")
    ICE_SKATING("ice_skating", R.string.ice_skating),
    @Json(name = "internet")
    INTERNET("internet", R.string.internet),
    @Json(name = "jewelry_making")
    JEWELRY_MAKING("jewelry_making", R.string.jewelry_making),
    @Json(name = "jigsaw_puzzles")
    JIGSAW_PUZZLES("jigsaw_puzzles", R.string.jigsaw_puzzles),
    /**
     * The sort places '_' (0x5F) below the lowercase letters, which is why "kite_boarding" comes
     * before "kites" and "r_c" comes before "rafting".
     */
    @Json(name = "kite_boarding")
    KITE_BOARDING("kite_boarding", R.string.kite_boarding),
    @Json(name = "kites")
    KITES("kites", R.string.kites),
    @Json(name = "knitting")
    KNITTING("knitting", R.string.knitting),
    @Json(name = "lasergame")
    LASERGAME("lasergame", R.string.lasergame),
    @Json(name = "lego")
    LEGO("lego", R.string.lego),
    @Json(name = "longboarding")
    LONGBOARDING("longboarding", R.string.longboarding),
    @Json(name = "magic")
    MAGIC("magic", R.string.magic),
    @Json(name = "marksmanship")
    MARKSMANSHIP("marksmanship", R.string.marksmanship),
    @Json(name = "martial_arts")
    MARTIAL_ARTS("martial_arts", R.string.martial_arts),
    @Json(name = "meditation")
    MEDITATION("meditation", R.string.meditation),
    @Json(name = "model_cars")
    MODEL_CARS("model_cars", R.string.model_cars),
    @Json(name = "motorcycles")
    MOTORCYCLES("motorcycles", R.string.motorcycles),
    @Json(name = "mountain_biking")
    MOUNTAIN_BIKING("mountain_biking", R.string.mountain_biking),
    @Json(name = "mountain_climbing")
    MOUNTAIN_CLIMBING("mountain_climbing", R.string.mountain_climbing),
    @Json(name = "music")
    MUSIC("music", R.string.music),
    @Json(name = "musical_instruments")
    MUSICAL_INSTRUMENTS("musical_instruments", R.string.musical_instruments),
    @Json(name = "nail_art")
    NAIL_ART("nail_art", R.string.nail_art),
    @Json(name = "new_age")
    NEW_AGE("new_age", R.string.new_age),
    @Json(name = "origami")
    ORIGAMI("origami", R.string.origami),
    @Json(name = "paintball")
    PAINTBALL("paintball", R.string.paintball),
    @Json(name = "painting")
    PAINTING("painting", R.string.painting),
    @Json(name = "parachuting")
    PARACHUTING("parachuting", R.string.parachuting),
    @Json(name = "paragliding")
    PARAGLIDING("paragliding", R.string.paragliding),
    @Json(name = "parkour")
    PARKOUR("parkour", R.string.parkour),
    @Json(name = "photography")
    PHOTOGRAPHY("photography", R.string.photography),
    @Json(name = "piano")
    PIANO("piano", R.string.piano),
    @Json(name = "pole_dancing")
    POLE_DANCING("pole_dancing", R.string.pole_dancing),
    @Json(name = "pottery")
    POTTERY("pottery", R.string.pottery),
    /**
     * The only constant whose spellings differ: JSON and getKey() use "r_c" and the constant name
     * is RC, while the title comes from R.string.rc. A resource name built from the key text would
     * therefore not match here.
     */
    @Json(name = "r_c")
    RC("r_c", R.string.rc),
    @Json(name = "rafting")
    RAFTING("rafting", R.string.rafting),
    @Json(name = "reading")
    READING("reading", R.string.reading),
    @Json(name = "relaxing")
    RELAXING("relaxing", R.string.relaxing),
    @Json(name = "rescuing")
    RESCUING("rescuing", R.string.rescuing),
    @Json(name = "robotics")
    ROBOTICS("robotics", R.string.robotics),
    @Json(name = "roleplaying")
    ROLEPLAYING("roleplaying", R.string.roleplaying),
    @Json(name = "running")
    RUNNING("running", R.string.running),
    @Json(name = "scrapbooking")
    SCRAPBOOKING("scrapbooking", R.string.scrapbooking),
    @Json(name = "scuba_diving")
    SCUBA_DIVING("scuba_diving", R.string.scuba_diving),
    @Json(name = "self_defense")
    SELF_DEFENSE("self_defense", R.string.self_defense),
    @Json(name = "sewing")
    SEWING("sewing", R.string.sewing),
    @Json(name = "shopping")
    SHOPPING("shopping", R.string.shopping),
    @Json(name = "singing")
    SINGING("singing", R.string.singing),
    @Json(name = "skateboarding")
    SKATEBOARDING("skateboarding", R.string.skateboarding),
    @Json(name = "skiing")
    SKIING("skiing", R.string.skiing),
    @Json(name = "soccer")
    SOCCER("soccer", R.string.soccer),
    @Json(name = "socializing")
    SOCIALIZING("socializing", R.string.socializing),
    @Json(name = "stamp_collecting")
    STAMP_COLLECTING("stamp_collecting", R.string.stamp_collecting),
    @Json(name = "storytelling")
    STORYTELLING("storytelling", R.string.storytelling),
    @Json(name = "surfing")
    SURFING("surfing", R.string.surfing),
    @Json(name = "swimming")
    SWIMMING("swimming", R.string.swimming),
    @Json(name = "tattoos")
    TATTOOS("tattoos", R.string.tattoos),
    @Json(name = "tea_tasting")
    TEA_TASTING("tea_tasting", R.string.tea_tasting),
    @Json(name = "tennis")
    TENNIS("tennis", R.string.tennis),
    @Json(name = "tetris")
    TETRIS("tetris", R.string.tetris),
    @Json(name = "textiles")
    TEXTILES("textiles", R.string.textiles),
    @Json(name = "toys")
    TOYS("toys", R.string.toys),
    @Json(name = "travelling")
    TRAVELLING("travelling", R.string.travelling),
    @Json(name = "tutoring_children")
    TUTORING_CHILDREN("tutoring_children", R.string.tutoring_children),
    @Json(name = "tv_watching")
    TV_WATCHING("tv_watching", R.string.tv_watching),
    @Json(name = "urban_exploration")
    URBAN_EXPLORATION("urban_exploration", R.string.urban_exploration),
    @Json(name = "video_games")
    VIDEO_GAMES("video_games", R.string.video_games),
    @Json(name = "violin")
    VIOLIN("violin", R.string.violin),
    @Json(name = "volunteer")
    VOLUNTEER("volunteer", R.string.volunteer),
    @Json(name = "walking")
    WALKING("walking", R.string.walking),
    @Json(name = "windsurfing")
    WINDSURFING("windsurfing", R.string.windsurfing),
    @Json(name = "woodworking")
    WOODWORKING("woodworking", R.string.woodworking),
    @Json(name = "wrestling")
    WRESTLING("wrestling", R.string.wrestling),
    @Json(name = "writing")
    WRITING("writing", R.string.writing),
    @Json(name = "writing_music")
    WRITING_MUSIC("writing_music", R.string.writing_music),
    @Json(name = "yoga")
    YOGA("yoga", R.string.yoga),
    /**
     * The semicolon ends the constant list. Inserting a constant in the middle shifts the ordinal
     * of every constant after it; for example, a key "bird_watching" placed after "basketball"
     * would move BOARD_GAMES from ordinal 8 to 9.
     */
    @Json(name = "zero_waste")
    ZERO_WASTE("zero_waste", R.string.zero_waste);

    private final String key;

    /**
     * An Android string resource id, not text. It must be resolved through a Context or Resources
     * before it is shown.
     */
    private final int titleRes;

    /**
     * Reads the final field set in the constructor, so each constant always returns the same id.
     */
    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Runs once per constant during class initialization, so both fields are set before any getter
     * can be called. The key comes first, then the resource id.
     */
    private InterestsEnum(final String key, final int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    /**
     * To go from text back to a constant, compare this value against each entry of values() or let
     * Moshi parse it. Both routes match case exactly, unlike the case-insensitive lookups used for
     * notification keys.
     */
    public final String getKey() {
        return this.key;
    }
}
