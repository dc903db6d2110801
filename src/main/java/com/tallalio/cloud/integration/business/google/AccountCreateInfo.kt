package com.tallalio.cloud.integration.business.google

import com.google.android.gms.common.api.Scope

/**
 * The access token Google issued for the Drive authorization, with the scopes the user granted.
 */
class AccountCreateInfo(val accessToken: String, val scopes: HashSet<Scope>)
