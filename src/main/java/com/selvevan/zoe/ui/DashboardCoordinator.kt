/*
 * Keeps the selected dashboard section as observable LiveData and writes a new value only when it
 * differs from the current one.
 */
package com.selvevan.zoe.ui

import androidx.lifecycle.MutableLiveData

class DashboardCoordinator {

  val currentSection = MutableLiveData<Section>()

  fun goTo(section: Section) {
    if (currentSection.value != section) {
      currentSection.value = section
    }
  }

}
