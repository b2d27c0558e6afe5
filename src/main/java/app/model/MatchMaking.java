/*
 * Plain data holder with public fields. Both profiles are null until set.
 */
package app.model;

/**
 * A saved pair: firstKundli is the male profile, secondKundli the female one.
 */
public class MatchMaking {
    public long id;
    public KundliRecord firstKundli;
    public KundliRecord secondKundli;
}
