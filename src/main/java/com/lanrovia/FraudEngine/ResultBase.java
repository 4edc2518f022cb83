/*
 * Empty abstract base type with no members for result classes.
 */
package com.lanrovia.FraudEngine;

public abstract class ResultBase {
}
