/*
 * Screen state for the personal info section. The superclass receives a personal_info title and a
 * list of seven profile rows built from a MyProfile: name, birthday, looking for, gender,
 * sexuality, relationship status and zodiac. Each row pairs a label resource and an icon with the
 * displayed value and a value object that carries the raw profile field.
 */
package unnamed;

import com.selvevan.zoe.R;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class PersonalInfoViewState extends ViewStateBase {
    public PersonalInfoViewState(MyProfile myProfile) {
        super(new ResourceText(R.string.personal_info, null), Money.listOf(buildItems(myProfile)));
    }

    /**
     * Builds the rows in display order. Text rows show one string and the list row shows several
     * strings. Selector rows also name a label array and a matching keys array.
     */
    private static ProfileItem[] buildItems(MyProfile myProfile) {
        IconResource iconResource = new IconResource(R.drawable.ic_profile);
        String str = myProfile.name;
        NameValue nameValue = new NameValue(myProfile.name);
        IconResource iconResource2 = new IconResource(R.drawable.ic_birthday);
        String str2 = myProfile.birthday;
        // If the birthday cannot be parsed, date stays null and the birthday row gets null display
        // text, while its StringValue still keeps the raw string.
        Date parseBirthday = AppUtilsKt.parseBirthday(str2);
        String date = null;
        if (parseBirthday != null) {
            DateFormat dateInstance = DateFormat.getDateInstance();
            // The formatter uses the default locale date style in UTC, so the device time zone
            // does not shift the printed date.
            dateInstance.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
            date = dateInstance.format(parseBirthday);
            Money.checkNotNullExpressionValue(date, "format(this@toBirthDateString)");
        }
        StringValue stringValue = new StringValue(myProfile.birthday);
        IconResource iconResource3 = new IconResource(R.drawable.ic_looking_for);
        List lookingFor = myProfile.lookingFor;
        // Copies each LookingFor entry's value string for display; sizeOrDefault only sizes the
        // list up front.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(lookingFor));
        Iterator it = lookingFor.iterator();
        while (it.hasNext()) {
            arrayList.add(((LookingFor) it.next()).value);
        }
        LookingForListValue lookingForListValue = new LookingForListValue(myProfile.lookingFor);
        IconResource iconResource4 = new IconResource(R.drawable.ic_sexuality);
        String str3 = myProfile.gender;
        GenderValue genderValue = new GenderValue(myProfile.gender);
        IconResource iconResource5 = new IconResource(R.drawable.ic_heart);
        String str4 = myProfile.sexuality;
        OfferTag offerTag = new OfferTag(myProfile.sexuality);
        IconResource iconResource6 = new IconResource(R.drawable.ic_relationship);
        String str5 = myProfile.relationship;
        RelationshipValue relationshipValue = new RelationshipValue(myProfile.relationship);
        IconResource iconResource7 = new IconResource(R.drawable.ic_zodiac);
        String str6 = myProfile.zodiac;
        return new ProfileItem[]{new TextItem(new ResourceText(R.string.edit_profile_display_name, null), iconResource, str, nameValue), new TextItem(new ResourceText(R.string.birthday, null), iconResource2, date, stringValue), new ListItem(new ResourceText(R.string.looking_for, null), iconResource3, arrayList, lookingForListValue), new SelectorItem(new ResourceText(R.string.i_identify_myself_as, null), iconResource4, str3 == null ? str3 : str3, R.array.genders, R.array.genders_keys, genderValue), new SelectorItem(new ResourceText(R.string.sexuality, null), iconResource5, str4 == null ? str4 : str4, R.array.sexuality, R.array.sexuality_keys, offerTag), new SelectorItem(new ResourceText(R.string.relationship_status, null), iconResource6, str5 == null ? str5 : str5, R.array.relationship_status, R.array.relationship_status_keys, relationshipValue), new SelectorItem(new ResourceText(R.string.zodiac_sign, null), iconResource7, str6 == null ? str6 : str6, R.array.zodiac, R.array.zodiac_keys, new ZodiacValue(myProfile.zodiac))};
    }
}
