/*
 * Plain data holder with public fields. WelleRenFormClickListener matches records by id when it
 * replaces one in KundliStore.
 */
package app.model;

/**
 * A saved birth profile. month is 1-12; dob and tob are the texts shown in the form.
 */
public class KundliRecord {
    public long id;
    public String name;
    public String birthPlace;
    public String dob;
    public String tob;
    public int day;
    public int month;
    public int year;
    public int hour;
    public int minute;
    public double latitude;
    public double longitude;
}
