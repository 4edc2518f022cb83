/*
 * Reads the signing certificates of the named package using the GET_SIGNATURES flag. An unknown
 * package name throws NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends SignatureSource {

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
    }
}
