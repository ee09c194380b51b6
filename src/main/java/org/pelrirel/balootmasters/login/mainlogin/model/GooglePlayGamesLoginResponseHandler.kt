/*
 * Tags a LoginResponse with LoginType.GooglePlayGames when it is passed as a call's response
 * handler.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

internal val GooglePlayGamesLoginResponseHandler: (LoginResponse) -> Unit
    get() = {
        it.type = LoginType.GooglePlayGames;
    }
