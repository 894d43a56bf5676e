/*
 * Reports separately whether a feature is supported and whether it is enabled.
 */
package app.device2;

public interface FeatureSwitch {
    boolean isSupported();
    boolean isEnabled();
}
