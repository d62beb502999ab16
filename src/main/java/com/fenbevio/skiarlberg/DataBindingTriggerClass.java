/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenbevio.skiarlberg;

public class DataBindingTriggerClass {
}
