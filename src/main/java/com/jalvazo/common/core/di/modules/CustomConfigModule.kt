package com.jalvazo.common.core.di.modules

import dagger.Module

/**
 * The per-activity configuration slot of the components; the shipped config needs nothing more.
 */
@Module
class CustomConfigModule
