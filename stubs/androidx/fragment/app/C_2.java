// Stand-in for an R8-merged AndroidX activity-result contract under this name; the app builds it
// as C_2(3), the contract that starts an IntentSender for a result (the in-app update flow).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class C_2 extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult delegate =
            new ActivityResultContracts.StartIntentSenderForResult();

    public C_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
