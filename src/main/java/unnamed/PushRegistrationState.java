/*
 * Push registration states, from migration attempt to error.
 */
package unnamed;

public enum PushRegistrationState {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
