/** Stand-in for a renamed internal of AndroidX WebKit; only the members this app calls. */
package message;

public class MessageData {
    public String data;
    public int type;

    public MessageData() {
    }

    public MessageData(String data) {
    }
}
