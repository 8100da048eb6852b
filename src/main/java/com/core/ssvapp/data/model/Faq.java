/*
 * Declares an empty type with no fields or methods.
 */
package com.core.ssvapp.data.model;

public class Faq {
}
