/*
 * Adapts a zzef instance to the zzil interface by forwarding each of the eighteen overridden
 * methods to one delegate method. Arguments pass through unchanged and results come back as the
 * delegate returns them, with no checks, caching or extra state. Behaviour, threading and null
 * handling are therefore whatever zzef provides. The names differ between the two sides, for
 * example zzk calls zzp and zzj calls zzo, so the pairing must be read per method when either
 * interface changes.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy implements zzil {

    /**
     * Set once in the constructor; every call goes to it, so a null delegate makes each method
     * throw NullPointerException.
     */
    public final zzef delegate;

    public MeasurementProxy(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String zzk() {
        return delegate.zzp();
    }

    @Override
    public final String zzj() {
        return delegate.zzo();
    }

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzE(bundle);
    }

    @Override
    public final void zzr(String userId) {
        delegate.zzx(userId);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final List zzm(String str, String str2) {
        return delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzu(zzhg zzhg) {
        delegate.zzC(zzhg);
    }

    @Override
    public final void zzx(zzhg zzhg) {
        delegate.zzP(zzhg);
    }

    @Override
    public final void zzp(String value) {
        delegate.zzv(value);
    }

    @Override
    public final void zzw(zzhf zzhf) {
        delegate.zzK(zzhf);
    }

    @Override
    public final String zzh() {
        return delegate.zzm();
    }

    @Override
    public final String zzi() {
        return delegate.zzn();
    }

    @Override
    public final Object zzg(int i) {
        return delegate.zzi(i);
    }
}
