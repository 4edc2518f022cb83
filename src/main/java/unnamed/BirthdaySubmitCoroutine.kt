/*
 * Wraps the birthday string in a BirthdayDTO and sends it via the repository's API.
 */
package unnamed

import com.selbevan.api.account.BirthdayDTO

suspend fun submitBirthday(viewModel: BirthdayViewModel, birthdayValue: String) {
    val repository = viewModel.repository as AccountRepositoryImpl
    val birthdayDTO = BirthdayDTO(birthdayValue)
    repository.api.updateBirthday(birthdayDTO)
}
