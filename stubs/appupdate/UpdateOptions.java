// Stand-in for Play In-App Update's AppUpdateOptions under the invented name used by
// app/dispatch/ActionCallback.kt:52,85: UpdateOptions(appUpdateType, allowAssetPackDeletion);
// type 1 = IMMEDIATE.
package appupdate;

public final class UpdateOptions {
    final int appUpdateType;
    final boolean allowAssetPackDeletion;

    public UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
