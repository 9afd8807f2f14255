package unnamed;

/** Told about the system settings that SystemSettingReader reads. */
public interface SettingsCallback {
}
