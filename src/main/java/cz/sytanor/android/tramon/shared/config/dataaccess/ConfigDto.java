package cz.sytanor.android.tramon.shared.config.dataaccess;

/**
 * DTO for app configuration data
 */
public class ConfigDto {
}
