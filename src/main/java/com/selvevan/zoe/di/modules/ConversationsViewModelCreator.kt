/*
 * Creates a ConversationsViewModel by resolving four dependencies from the Koin scope, and reads
 * nothing from params.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.firebase.db.ConversationsFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.chat.ConversationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationsViewModelCreator : Function2<Scope, ParametersHolder, ConversationsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationsViewModel {
        // Arguments are matched by position, so this order must follow the ConversationsViewModel
        // constructor. A missing definition makes Koin throw here.
        return ConversationsViewModel(
            scope.get<ConversationsFirebase>(),
            scope.get<MatchRepository>(),
            scope.get<RemoteLogger>(),
            scope.get<Preferences>()
        )
    }
}
