/*
 * Holds one public mutable float that starts at -1.0 until assigned.
 */
package unnamed;

public final class FloatSetting
{
    public float value = -1.0f;
}
