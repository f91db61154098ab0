package io.element.android.appconfig.sonder

/**
 * Russian phone numbers as the app handles them: fields hold national digits ("9991234567"), the
 * server and the account keep the stored form ("+79991234567"), and fields show "(999) 123-45-67".
 */
object SonderPhoneNumbers {
    /** The 10 national digits: a leading 7 or 8 of an 11-digit number (or "+7") is dropped. */
    @JvmStatic
    fun nationalDigits(phone: String): String {
        val digits = phone.filter { it.isDigit() }
        return if (digits.length == 11 && (digits[0] == '7' || digits[0] == '8')) digits.substring(1) else digits.take(10)
    }

    /** The stored form: "+7" and the national digits. */
    @JvmStatic
    fun stored(phone: String): String = "+7" + nationalDigits(phone)

    /** True for a stored number: "+7" and exactly 10 digits. */
    @JvmStatic
    fun isValid(stored: String): Boolean = stored.length == 12 && stored.startsWith("+7") && stored.drop(2).all { it.isDigit() }

    /** Formats the digits typed so far as "(999) 123-45-67"; a partial number gets the part of the mask it fills. */
    @JvmStatic
    fun formatRussianLocal(digits: String): String {
        val d = digits.take(10)
        val out = StringBuilder()
        d.forEachIndexed { i, c ->
            when (i) {
                0 -> out.append('(')
                3 -> out.append(") ")
                6, 8 -> out.append('-')
            }
            out.append(c)
        }
        return out.toString()
    }
}
