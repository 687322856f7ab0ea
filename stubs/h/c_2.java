// Stands for AppCompat's AlertController (obfuscated): buttons j/n/r with their messages l/p/t,
// handler J and dialog b.
package h;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class c_2 {
    public View j;
    public Message l;
    public View n;
    public Message p;
    public View r;
    public Message t;
    public Handler J;
    public Object b;
}
