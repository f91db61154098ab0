/*
 * Wraps a server error code in a checked exception whose message is Russian user-facing text
 * chosen by messageFor. Equality, hashing and toString all depend on the code alone, so two
 * instances with the same code are interchangeable.
 */
package io.element.android.features.login.impl.sonder;

public final class SonderApiException$Api extends SonderApiException {

    public final String code;

    public SonderApiException$Api(String code) {
        // messageFor is static and runs inside the super call because super must come first, so it
        // cannot read the code field.
        super(messageFor(code));
        this.code = code;
    }

    private static String messageFor(String code) {
        String s;
        // A null code makes the string switch throw NullPointerException, so the constructor never
        // accepts null.
        switch (code) {
            case "invalid_json":
                s = "Ошибка запроса. Попробуйте ещё раз.";
                break;
            case "internal_error":
                s = "Сервер временно недоступен.";
                break;
            case "AUTH_001":
                s = "Проверьте введённые данные.";
                break;
            case "AUTH_002":
                s = "Неверный номер или код. Попробуйте снова.";
                break;
            case "AUTH_003":
                s = "Этот номер телефона уже зарегистрирован.";
                break;
            case "AUTH_004":
                s = "Этот email уже используется.";
                break;
            case "AUTH_005":
                s = "Это имя пользователя занято.";
                break;
            case "AUTH_006":
                s = "Срок действия кода истёк. Запросите новый.";
                break;
            case "AUTH_007":
                s = "Аккаунт заблокирован.";
                break;
            case "PROFILE_001":
                s = "Профиль не найден.";
                break;
            case "PROFILE_002":
                s = "Неверный шаг смены контакта. Начните заново.";
                break;
            default:
                // Unknown codes fall back to a generic prefix plus the raw code, e.g. "AUTH_999"
                // gives "Ошибка: AUTH_999".
                s = "Ошибка: ".concat(code);
                break;
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SonderApiException$Api)) return false;
        SonderApiException$Api api = (SonderApiException$Api) o;
        // Instances with equal codes are equal even when thrown from different places; hashCode
        // hashes the same code, keeping the two consistent.
        return this.code.equals(api.code);
    }

    @Override
    public String toString() {
        return "Api(code=" + this.code + ")";
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }
}
