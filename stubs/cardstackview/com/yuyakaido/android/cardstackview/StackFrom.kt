// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): the side the cards behind the top one
// peek out from; None lays them straight behind it.
package com.yuyakaido.android.cardstackview

enum class StackFrom { None }
