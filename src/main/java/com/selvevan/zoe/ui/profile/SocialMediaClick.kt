/*
 * Callback for taps on social handles; each method receives the tapped username.
 */
package com.selvevan.zoe.ui.profile

interface SocialMediaClick {
  fun onInstagramClick(username: String)
  fun onSnapchatClick(username: String)
  fun onKikClick(username: String)
}
