/*
 * Lists the post categories, each paired with a display label.
 */
package com.telrovan.sosyal.enums

/**
 * The label in value usually differs from the constant name. For example, AUTO maps to "Oto", but
 * SURVIVOR and YAAY keep their own spelling.
 */
enum class Category(val value: String) {
    ASTRO("Astro"),
    AUTO("Oto"),
    CAREER("Kariyer"),
    CHILD("Çocuk"),
    CRYPTO("Kripto"),
    CULTURE("Kültür"),
    EDUCATION("Eğitim"),
    ESTATE("Emlak"),
    EXCHANGE("Borsa"),
    FASHION("Moda"),
    FUNNY("Mizah"),
    GAME("Oyun"),
    GOURMET("Gurme"),
    HEALTH("Sağlık"),
    HISTORY("Tarih"),
    HOLIDAY("Tatil"),
    MAGAZINE("Magazin"),
    MUSIC("Müzik"),
    NEWS("Haber"),
    POLITICS("Siyaset"),
    SERIES("Dizi"),
    SPORT("Spor"),
    SURVIVOR("Survivor"),
    TECHNO("Tekno"),
    YOUNG("Genç"),
    YAAY("Yaay")
}
