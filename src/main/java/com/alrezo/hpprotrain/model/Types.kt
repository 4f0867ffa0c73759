/*
 * Wraps a user type label and maps it to a display string in another language. The label is
 * matched against four fixed English values, and the country id string then picks the translation.
 * getLocalisedType goes through one private helper per label. Each helper compares the id with the
 * companion constants and falls back to the unchanged English label.
 */
package com.alrezo.hpprotrain.model

data class Types(
    val id: Int,
    val type: String
) {
    /**
     * Unlike getLocalisedType, an unmatched label yields an empty string here rather than the
     * original label. For example, "HP Agency" gives "Агентство НР", while "Manager" gives "".
     */
    fun getRussianType(): String =
        when (type) {
            "HP Promoters" -> "Промоутер НР"
            "Retail Sales Promoters" -> "Продавец продукции НР"
            "HP Staff" -> "Сотрудники НР"
            "HP Agency" -> "Агентство НР"
            else -> ""
        }

    /**
     * The label is checked first and the country second. For example, type "HP Staff" with
     * countryId "525" goes to hpStaff and returns "HP-Personal". Any label outside the four known
     * values is returned as is, whatever the country.
     */
    fun getLocalisedType(countryId: String): String {
        return when (type) {
            "HP Promoters" -> hpPromoters(countryId)
            "Retail Sales Promoters" -> retailSalesPromoter(countryId)
            "HP Staff" -> hpStaff(countryId)
            "HP Agency" -> hpAgency(countryId)
            else -> type
        }
    }

    /**
     * The countryId must equal a constant string exactly. An id with extra padding or leading
     * zeros, such as "04", matches no branch and gets the English label.
     */
    private fun hpStaff(countryId: String): String {
        return when (countryId) {
            thai -> "พนักงานของ HP"
            indonesia -> "Staf HP"
            vietnam -> "Nhân viên HP"
            italy -> "Personale HP"
            portugal -> "Corpo de funcionários da HP"
            russia -> "Сотрудники НР"
            spain -> "Personal de HP"
            france -> "Personnel HP"
            germany -> "HP-Personal"
            greece -> "Εργαζόμενοι HP"
            israel -> "איש סגל של HP"
            poland -> "Pracownik HP"
            romania -> "Personal HP"
            czech -> "HP zaměstnanec"
            else -> type
        }
    }

    private fun hpAgency(countryId: String): String {
        return when (countryId) {
            thai -> "ตัวแทนของ HP"
            indonesia -> "Agen HP"
            vietnam -> "Đai lý HP"
            italy -> "Agenzia HP"
            portugal -> "Agência da HP"
            russia -> "Агентство НР"
            spain -> "Agencia de HP"
            france -> "Agence HP"
            germany -> "HP-Vertretung"
            greece -> "Συνεργάτης HP"
            israel -> "סוכנות HP"
            poland -> "Agencja HP"
            romania -> "Agenție HP"
            czech -> "HP Agentúra"
            else -> type
        }
    }

    /**
     * This is the only helper without a vietnam branch. For countryId "9" it returns the English
     * label "HP Promoters".
     */
    private fun hpPromoters(countryId: String): String {
        return when (countryId) {
            thai -> "โปรโมเตอร์ของ HP"
            indonesia -> "Promotor HP"
            portugal -> "Divulgador da HP"
            italy -> "Promotore HP"
            france -> "Promoteur HP"
            russia -> "Промоутер НР"
            spain -> "Promotor de HP"
            czech -> "HP Promoter"
            germany -> "HP-Promoter"
            greece -> "Προωθητής HP"
            israel -> "מקדם מכירות של HP"
            poland -> "Promotor HP"
            romania -> "Promoter HP"
            else -> type
        }
    }

    private fun retailSalesPromoter(countryId: String): String {
        return when (countryId) {
            thai -> "โปรโมเตอร์การขายปลีก"
            indonesia -> "Promotor Penjualan Ritel"
            vietnam -> "Nhân viên tiếp thị bán lẻ"
            italy -> "Promotore di vendita al dettaglio"
            portugal -> "Promotor de Vendas a Retalho"
            russia -> "Промоутер розничных продаж"
            spain -> "Promotor de ventas minoristas"
            france -> "promoteur des ventes au détail"
            germany -> "Promoter im Einzelhandel"
            greece -> "Υπεύθυνος λιανικής πώλησης"
            israel -> "מקדם מכירות קמעונאיות"
            poland -> "Promotor sprzedaży detalicznej"
            romania -> "Promotor vânzări retail"
            czech -> "Promotér maloobchodního prodeje"
            else -> type
        }
    }

    /**
     * The country ids are kept as strings because the helpers compare them directly with the
     * countryId string passed in. No numeric parsing takes place.
     */
    companion object {
        const val thai = "4"
        const val indonesia = "7"
        const val vietnam = "9"

        const val france = "524"
        const val germany = "525"
        const val italy = "526"
        const val russia = "527"
        const val spain = "528"
        const val czech = "542"
        const val greece = "548"
        const val israel = "550"
        const val poland = "564"
        const val portugal = "565"
        const val romania = "568"
    }
}
