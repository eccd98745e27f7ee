/*
 * Static logging calls keyed by a tag; every body is empty, so each call returns without producing
 * output.
 */
package com.prireza.testing.sassymqtest.sassymq;

@SuppressWarnings ("unused")
public class SimpleLog
{
    public static void logException(String tag, Exception e)
    {
    }

    public static void log(String tag, String message)
    {
    }

    public static void logError(String tag, String message)
    {
    }
}
