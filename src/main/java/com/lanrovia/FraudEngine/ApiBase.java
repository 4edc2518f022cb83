/*
 * Empty abstract base type with no members for API classes.
 */
package com.lanrovia.FraudEngine;

public abstract class ApiBase {
}
