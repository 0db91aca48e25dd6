package com.jalvazo.common.internal.data.network.services

// Services the SDK builds but does not call yet.

interface AssetsService

interface AuthService

interface RegistrationService

interface SystemAppInfoService
