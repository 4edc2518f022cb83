/*
 * Holds a set of long constants, each computed once by passing an integer to
 * ChatUiSupport.packIntToLong when the class is initialized. The number in each field name is the
 * integer it was built from, and callers read these fields directly instead of repeating the call.
 */
package unnamed;

/**
 * Declared abstract so it cannot be instantiated directly; all of its members are static.
 */
public abstract class CommandMasks {
    public static final long bitMask29;

    public static final long bitMask31;

    public static final long bitMask36;

    public static final long bitMask50;

    public static final long bitMask52;

    public static final long bitMask53;

    public static final long bitMask54;

    public static final long bitMask61;

    public static final long bitMask66;

    public static final long bitMask67;

    public static final long bitMask73;

    public static final long bitMask92;

    public static final long bitMask93;

    public static final long bitMask112;

    public static final long bitMask122;

    public static final long bitMask123;

    public static final long bitMask124;

    public static final long bitMask277;

    public static final long bitMask278;

    public static final long bitMask279;

    public static final long bitMask21;

    public static final long bitMask22;

    public static final long bitMask19;

    public static final long bitMask20;
    static {
        bitMask29 = ChatUiSupport.packIntToLong(29);
        bitMask31 = ChatUiSupport.packIntToLong(31);
        bitMask36 = ChatUiSupport.packIntToLong(36);
        bitMask50 = ChatUiSupport.packIntToLong(50);
        bitMask53 = ChatUiSupport.packIntToLong(53);
        bitMask52 = ChatUiSupport.packIntToLong(52);
        bitMask54 = ChatUiSupport.packIntToLong(54);
        bitMask73 = ChatUiSupport.packIntToLong(73);

        // Adding a constant means declaring the field above and assigning it in this block; a
        // final static field left unassigned does not compile.
        bitMask21 = ChatUiSupport.packIntToLong(21);
        bitMask22 =  ChatUiSupport.packIntToLong(22);
        bitMask19 = ChatUiSupport.packIntToLong(19);
        bitMask20 = ChatUiSupport.packIntToLong(20);


        bitMask61 = ChatUiSupport.packIntToLong(61);
        bitMask66 = ChatUiSupport.packIntToLong(66);
        bitMask67 = ChatUiSupport.packIntToLong(67);
        bitMask92 = ChatUiSupport.packIntToLong(92);
        bitMask93 = ChatUiSupport.packIntToLong(93);
        bitMask112 = ChatUiSupport.packIntToLong(112);
        bitMask122 = ChatUiSupport.packIntToLong(122);
        bitMask123 = ChatUiSupport.packIntToLong(123);
        bitMask124 = ChatUiSupport.packIntToLong(124);
        bitMask277 = ChatUiSupport.packIntToLong(277);
        bitMask278 = ChatUiSupport.packIntToLong(278);
        bitMask279 = ChatUiSupport.packIntToLong(279);
    }
}
