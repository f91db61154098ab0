/*
 * Error carrying a backend error code string. The constructor maps known codes to a Russian
 * user-facing message that becomes the exception message, and equality and hashing go by the code
 * alone.
 */
package io.element.android.features.preferences.impl.sonder.profile;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/** Backend returned an error code. */
public final class SonderProfileException$Api extends SonderProfileException {
    @NotNull public final String code;

    public SonderProfileException$Api(@NotNull String code) {
        // messageFor must run inside the super call, before the null check, so a null code throws
        // NullPointerException from the String switch before requireNonNull is reached.
        super(messageFor(code));
        Objects.requireNonNull(code, "code");
        this.code = code;
    }

    private static String messageFor(String code) {
        // Codes are matched exactly and case-sensitively, so a code that differs only in letter
        // case falls through to the default branch.
        switch (code) {
            // Auth codes
            case "AUTH_001": return "Проверьте введённые данные.";
            case "AUTH_002": return "Неверный номер или код. Попробуйте снова.";
            case "AUTH_003": return "Этот номер телефона уже зарегистрирован.";
            case "AUTH_004": return "Этот email уже используется.";
            case "AUTH_005": return "Это имя пользователя занято.";
            case "AUTH_006": return "Срок действия кода истёк. Запросите новый.";
            case "AUTH_007": return "Аккаунт заблокирован.";

            // Profile codes
            case "PROFILE_001": return "Профиль не найден.";
            case "PROFILE_002": return "Неверный шаг смены контакта. Начните заново.";

            // Generic server codes
            case "internal_error": return "Сервер временно недоступен.";
            case "invalid_json":   return "Ошибка запроса. Попробуйте ещё раз.";

            // Unknown codes keep the raw code after the prefix; for example "PAY_001" yields the
            // prefix followed by "PAY_001", so the user still sees which code came back.
            default: return "Ошибка: " + code;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SonderProfileException$Api)) return false;
        final SonderProfileException$Api other = (SonderProfileException$Api) obj;
        // The message is left out of the comparison because it is derived from the code.
        return this.code.equals(other.code);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Api(code=" + this.code + ")";
    }
}
