/*
 * Names each rewarded-ad slot and holds the id string loadAd sends with its request.
 */
package app.ads;

public enum AdUnit {
    LOSS_CALCULATION("YOUR_LOSS_CALCULATION_AD_UNIT_ID"),
    FRICTION_FACTOR_CALCULATION("YOUR_FRICTION_FACTOR_AD_UNIT_ID");

    AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final String adUnitId;
}
