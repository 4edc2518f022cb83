/*
 * Result listener: in variant 0 it stores the held value into the received result's settings
 * field. Any other variant only makes a null result throw, through getClass.
 */
package unnamed;

public final class SettingApplier implements ResultListener {
    public final int variant;
    public final SettingValue value;

    @Override // unnamed.ResultListener
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((SettingsState) (SaveResult) obj).settings = this.value;
                return;
            default:
                ((SaveResult) obj).getClass();
                return;
        }
    }

    /**
     * resultContext is accepted but not stored.
     */
    public SettingApplier(ResultContext resultContext, SettingValueImpl settingValue, int i) {
        this.variant = i;
        this.value = settingValue;
    }
}
