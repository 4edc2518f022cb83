/*
 * A fixed set of themes, each with a lowercase string key such as "new_year".
 */
package unnamed;

public enum Theme {
    Christmas("christmas"),
    NewYear("new_year"),
    Valentine("valentine"),
    Easter("easter"),
    Pride("pride"),
    Admin("admin"),
    Default("default");

    public final String key;

    Theme(String str) {
        this.key = str;
    }
}
