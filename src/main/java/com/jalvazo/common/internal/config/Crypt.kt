package com.jalvazo.common.internal.config

/**
 * The shipped config is plain JSON, so nothing is decrypted yet.
 */
class Crypt
