/*
 * Empty abstract base type with no members for request classes.
 */
package com.lanrovia.FraudEngine;

public abstract class RequestBase {
}
