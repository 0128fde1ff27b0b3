// Part of the Google sign-in stand-in: the ID tokens the stand-in screen has issued, each with its
// account, so the Firebase auth stand-in can check a credential.
package com.google.android.gms.auth.api.signin;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class IssuedTokens {
    private static final Map<String, GoogleSignInAccount> BY_TOKEN = new ConcurrentHashMap<>();

    private IssuedTokens() {
    }

    /** Signs in: the account for this email (same email, same id) with a fresh ID token. */
    public static GoogleSignInAccount issue(String email, String displayName) {
        String normalized = email.trim().toLowerCase(Locale.ROOT);
        String id = UUID.nameUUIDFromBytes(("google:" + normalized).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        String token = "idt-" + UUID.randomUUID();
        GoogleSignInAccount account = new GoogleSignInAccount(id, token, normalized, displayName.trim());
        BY_TOKEN.put(token, account);
        return account;
    }

    /** The account the token was issued for, or null for a token never issued. */
    public static GoogleSignInAccount find(String idToken) {
        return idToken == null ? null : BY_TOKEN.get(idToken);
    }
}
