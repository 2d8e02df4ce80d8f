/*
 * Adds one package-private string, CountryCodeList, to HttpResult, held as a single string rather
 * than a list; toString appends it after the inherited text.
 */
package com.cydara.entity;

public class GetCountryCodeListResult extends HttpResult {

    String  CountryCodeList;

    public String getCountryCodeList() {
        return CountryCodeList;
    }

    public void setCountryCodeList(String countryCodeList) {
        CountryCodeList = countryCodeList;
    }

    @Override
    public String toString() {
        return "GetCountryCodeListResult{" +
                super.toString() +
                "CountryCodeList='" + CountryCodeList + '\'' +
                '}';
    }
}
