/** Stand-in for a renamed internal of AndroidX WebKit; only the members this app calls. */
package webview;

public class ReplyProxy {
}
