/*
 * Checks names and account strings against a character whitelist and lists the characters that
 * break it; in both validators, null or empty input counts as valid.
 */
package com.app.common.helper

import com.app.common.utils.RegexUtils
import kotlin.text.Regex

object RegexHelper {


    /**
     * Allows ASCII letters, digits, whitespace, & ' @ # . , : ; - and the dollar, euro, pound and
     * yen signs, including full-width pound and yen.
     */
    const val REGEX_NAME = "^[A-Za-z0-9\\s&'@￡£\$€¥￥#.,:;-]+$"


    /**
     * Each char is matched alone, so every offending char is kept in input order, duplicates
     * included.
     */
    private fun findInvalidCharacters(input: String): List<Char> {
        val invalidChars = StringBuilder()
        for (char in input) {
            if (!char.toString().matches(Regex(REGEX_NAME))) {
                invalidChars.append(char)
            }
        }
        return invalidChars.toString().toList()
    }

    fun findInvalidCharactersForString(input: String): String {
        val invalidChars = findInvalidCharacters(input)
        var invalid = ""
        // Wraps each char in curly quotes and puts commas between them: "a!b?" gives “!”,“?”; the
        // result is empty when all chars are allowed.
        invalidChars.forEachIndexed { index, char ->
            invalid = "$invalid“$char”${if (index >= invalidChars.size - 1) "" else ","}"
        }
        return invalid
    }

    fun isValidAmazonAccount(account: String?): Boolean {
        if (account.isNullOrEmpty()) {
            return true
        }
        return RegexUtils.isEmail(account)
    }


    fun isValidName(name: String?): Boolean {
        if (name.isNullOrEmpty()) {
            return true
        }
        return name.matches(Regex(REGEX_NAME))
    }


}
