/*
 * Final class that declares no fields or methods.
 */
package io.belvadex.shipbooksdk.Util;

public final class DateHelper {


}
