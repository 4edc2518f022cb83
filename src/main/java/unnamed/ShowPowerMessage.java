/*
 * Profile event carrying a non-null user and a flag for whether the message was received; equality
 * and hashing use both fields.
 */
package unnamed;

public final class ShowPowerMessage extends ProfileEvent {
  public final boolean isReceived;
  public final User user;
  
  public ShowPowerMessage(User user, boolean isReceived) {
    super();
    Intrinsics.checkNotNullParameter(user, "user");
    this.user = user;
    this.isReceived = isReceived;
  }
  
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowPowerMessage)) return false;
    ShowPowerMessage otherMessage = (ShowPowerMessage)o;
    return !Intrinsics.areEqual(user, otherMessage.user) ? false : isReceived == otherMessage.isReceived;
  }
  
  public int hashCode() {
    int result = user.hashCode() * 31;
    boolean bool = isReceived;
    // Adds 1 for true and 0 for false, so a user whose hash is 2 gives 62 or 63.
    result += bool ? 1 : (bool ? 1 : 0);
    return result;
  }
  
  public String toString() {
    return "ShowPowerMessage(user=" + user + ", isReceived=" + isReceived + ')';
  }
}
