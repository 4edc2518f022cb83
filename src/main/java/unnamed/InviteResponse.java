/*
 * Three-valued state for a reply to an invite: Accept, Decline or None.
 */
package unnamed;

public enum InviteResponse {
   Accept,
   Decline,
   None;
}
