/*
 * Value object for a support user, built through the nested Builder. The Builder checks the
 * identifier and email together before keeping either. name and authToken are copied from the
 * builder without checks. The Builder's fields are public, so they can be assigned between
 * construction and build().
 */
package app.support;

import java.util.regex.Pattern;

public class HelpshiftUser {

    public String identifier = null;
    public String email = null;
    public String name = null;
    public String authToken = null;

    public HelpshiftUser(Builder builder) {
        identifier = builder.identifier;
        email = builder.email;
        name = builder.name;
        authToken = builder.authToken;
    }

    public static final class Builder {
        public String identifier = null;
        public String email = null;
        public String name;
        public String authToken;

        // Identifier and email are only taken when both pass validation.
        public Builder(String identifier, String email) {
            boolean emailValid = true;
            boolean identifierValid;
            // An identifier fails only if it has leading or trailing whitespace or is longer than
            // 750 characters. A null or empty identifier counts as valid.
            if (identifier != null && identifier.length() != 0) {
                String trimmed = identifier.trim();
                identifierValid = identifier.length() == trimmed.length() && identifier.length() <= 750;
            } else {
                identifierValid = true;
            }
            if (identifierValid) {
                if (email != null && email.length() != 0) {
                    String trimmed = email.trim();
                    if (email.length() != trimmed.length() || email.length() > 256) {
                        emailValid = false;
                    } else {
                        // The pattern is compiled on first use and stored in StringUtils, so later
                        // builders reuse it.
                        if (StringUtils.emailPattern == null) {
                            StringUtils.emailPattern = Pattern.compile("(?i)^[\\p{L}\\p{N}\\p{M}\\p{S}\\p{Po}A-Z0-9._%'-]{1,64}(\\+.*)?@[\\p{L}\\p{M}\\p{N}\\p{S}A-Z0-9'.-]{1,246}\\.[\\p{L}\\p{M}\\p{N}\\p{S}A-Z]{2,8}[^\\s]*$");
                        }
                        emailValid = StringUtils.emailPattern.matcher(email).matches();
                    }
                }
                // If either check fails, both fields stay null. For example, identifier "u1" with
                // email "bad" builds a user with no identifier and no email.
                if (emailValid) {
                    this.identifier = identifier;
                    this.email = email;
                }
            }
        }

        public HelpshiftUser build() {
            return new HelpshiftUser(this);
        }

    }


}
