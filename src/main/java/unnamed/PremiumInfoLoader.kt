/*
 * Consumes the premium-info fetch results and turns each success or error into a premium-status
 * update on the view model.
 */
package unnamed

import com.selbevan.core.model.PremiumResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

public suspend fun CoroutineScope.loadPremiumInfo(viewModel: PremiumViewModel) {
  val premiumSource = produceResults { viewModel.fetchPremiumInfo() }
  premiumSource.consumeEach { item ->
    (item as? PurchaseSuccess<*>)?.let { success ->
      val premiumInfo = success.value as PremiumResponse?

      val isPremium = premiumInfo?.isPremium == true
      // A missing response counts as not premium, so the second flag becomes true.
      viewModel.updatePremium(isPremium, !isPremium, premiumInfo?.expirationDate)
    }

    (item as? ErrorResult)?.let { errorResult ->
      val info = errorResult.error
      val msg = "[DEBUG] getPremiumInfo error: ${info}."
      Logger.log(viewModel.logTag, msg)
      // An ErrorModel still carries premium status and expiry, so the second flag is forced true;
      // any other error is posted unchanged to liveData.
      if (info is ErrorModel) {
        val isPremium = info.isPremium == true
        viewModel.updatePremium(isPremium, true, info.expires)
      } else {
        viewModel.liveData.postValue(item)
      }
    }
  }
}
