/*
 * Holds a favorite song together with two click callbacks, one for its cover and one for its logo,
 * and rejects null arguments. It builds a PreviewSong from the song's preview URL once, at
 * construction, so every getSong call returns that same instance.
 */
package unnamed;

public final class FavoriteSongItem extends StableHolder {
    public static final int $stable = 8;

    private final FavoriteSong favoriteSong;
    private final Mapper onCoverClick;
    private final Mapper onLogoClick;
    private final PreviewSong song;

    public FavoriteSongItem(FavoriteSong favoriteSong, Mapper onCoverClick, Mapper onLogoClick) {
        super(null);
        AccountScreens.checkNotNullParameter(favoriteSong, "favoriteSong");
        AccountScreens.checkNotNullParameter(onCoverClick, "onCoverClick");
        AccountScreens.checkNotNullParameter(onLogoClick, "onLogoClick");
        this.favoriteSong = favoriteSong;
        this.onCoverClick = onCoverClick;
        this.onLogoClick = onLogoClick;
        // Built once from the URL read here rather than on each getSong call.
        this.song = new PreviewSong(favoriteSong.getPreviewUrl());
    }

    public final FavoriteSong getFavoriteSong() {
        return this.favoriteSong;
    }

    public final Mapper getOnCoverClick() {
        return this.onCoverClick;
    }

    public final Mapper getOnLogoClick() {
        return this.onLogoClick;
    }

    public final PreviewSong getSong() {
        return this.song;
    }
}
