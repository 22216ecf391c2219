// A stand-in for com.netmera.NetmeraUser, the user profile update of the Netmera SDK, which no registry
// serves: it holds the fields set on it.
package com.netmera;

import java.util.Date;

public class NetmeraUser {
    private String userId;
    private String msisdn;
    private String email;
    private String name;
    private String surname;
    private String language;
    private String state;
    private Date dateOfBirth;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public Date getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; }
}
