// Stands for AppCompat's AlertController: the three buttons with their messages, the handler and
// the dialog.
package h;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public View buttonPositive;
    public Message buttonPositiveMessage;
    public View buttonNegative;
    public Message buttonNegativeMessage;
    public View buttonNeutral;
    public Message buttonNeutralMessage;
    public Handler handler;
    public Object dialog;
}
