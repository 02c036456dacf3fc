/*
 * Registers the logout use case as one shared Koin instance.
 */
package com.evdavia.android.domain

import com.evdavia.android.domain.usecases.LogoutUseCase
import org.koin.dsl.module
import org.koin.experimental.builder.single

val domainModule = module {
    // Constructor arguments are resolved from other Koin definitions.
    single<LogoutUseCase>()
}
