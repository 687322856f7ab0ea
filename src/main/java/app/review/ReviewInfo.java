/*
 * A value object that pairs a review flow's PendingIntent with an isNoOp flag, with equality,
 * hashing and text form all taken over both fields.
 */
package app.review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
  public final PendingIntent pendingIntent;

  public final boolean isNoOp;

  public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
    // Rejecting null here lets equals, hashCode and toString dereference pendingIntent without
    // checks.
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    }
    this.pendingIntent = pendingIntent;
    this.isNoOp = isNoOp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewInfoBase) {
      ReviewInfoBase that = (ReviewInfoBase) o;
      return this.pendingIntent.equals(((ReviewInfo) that).pendingIntent) && this.isNoOp == ((ReviewInfo) that).isNoOp;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Multiply-xor hashing with 1000003, where 1231 and 1237 are the values Boolean.hashCode gives
    // for true and false.
    h *= 1000003;
    h ^= pendingIntent.hashCode();
    h *= 1000003;
    h ^= (isNoOp) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "ReviewInfo{"
        + "pendingIntent=" + pendingIntent.toString() + ", "
        + "isNoOp=" + isNoOp
        + "}";
  }
}
