/*
 * Gathers device-integrity signals and records each one as a key/value pair on an OkHttp form body
 * builder. isEmulator compares android.os.Build fields against the probe arrays and
 * emulationStrings entries 35 to 51. checkEmulation runs seven checks in a fixed order: taint,
 * monkey, debugger, emulator files and properties, isEmulator, tampering and hooking. Each check
 * is wrapped separately, so a failing check adds its own error pair and the remaining checks still
 * run.
 */
package com.lanrovia.FraudEngine.antiemulation;

import android.os.Build;

import com.lanrovia.FraudEngine.LanroVia;
import com.lanrovia.FraudEngine.antiemulation.common.Utilities;
import com.lanrovia.FraudEngine.antiemulation.debugger.FindDebugger;
import com.lanrovia.FraudEngine.antiemulation.emulator.FindEmulator;
import com.lanrovia.FraudEngine.antiemulation.monkey.FindMonkey;
import com.lanrovia.FraudEngine.antiemulation.taint.FindTaint;
import com.lanrovia.FraudEngine.antiemulation.tamper.FindTamper;

import java.util.Locale;
import java.util.Objects;

import okhttp3.FormBody;

import unnamed.StringDecoder;

public class DetectEmulation {

    /**
     * Lookup table indexed by position. Entries 0 to 34 are form keys and values for
     * checkEmulation, and 35 to 51 are comparison values for isEmulator, so inserting or removing
     * an entry shifts every later index.
     */
    public static final String[] emulationStrings = new String[]{
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
};

/**
 * Each probe array is matched as a substring against one Build field after that field is
 * lowercased. A probe containing uppercase letters therefore can never match.
 */
public static final String[] productProbes = {
        "", "", "", "", "", "", "",
        "", "", "", "", "", ""
};

public static final String[] fingerprintProbes = {
        "", "", "", ""
};

public static final String[] modelProbes = {
        "", "", "", "", "", "",
        ""
};

public static final String[] hardwareProbes = {
        "", "", "", "", ""
};

public static final String[] manufacturerProbes = {
        "", "", "", "", "", "", ""
};

public static final String[] brandProbes = {
        "", "", "", ""
};

public static final String[] boardProbes = {
        "", ""
};

public static final String[] deviceProbes = {
        "", "", "", "", "", "", ""
};


    /**
     * Uses several various techniques to make a best guess on if the environment is an emulator.
     * @return Boolean value for if the device is (true) or isn't (false) an emulator.
     */
    public static Boolean isEmulator() {
        // PRODUCT is the only field null-checked before these loops. Every later field is
        // dereferenced directly.
        if(Build.PRODUCT != null) {
            for (String probe : productProbes) {
                if (Build.PRODUCT.toLowerCase(Locale.US).contains(probe))
                    return true;
            }
        }
        // Any single probe hit in any field returns true immediately, so the later field loops run
        // only when all earlier probes miss.
        for (String probe : fingerprintProbes) {
            if (Build.FINGERPRINT.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        for (String probe: modelProbes) {
            if (Build.MODEL.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        for (String probe: hardwareProbes) {
            if (Build.HARDWARE.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        for (String probe: manufacturerProbes) {
            if (Build.MANUFACTURER.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        for (String probe: brandProbes) {
            if (Build.BRAND.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        for (String probe: boardProbes) {
            if (Build.BOARD.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        for (String probe: deviceProbes) {
            if (Build.DEVICE.toLowerCase(Locale.US).contains(probe))
                return true;
        }
        //Additional checks.
        if (Build.FINGERPRINT.startsWith(emulationStrings[35])
                && Build.FINGERPRINT.endsWith(emulationStrings[36])
                && Build.MANUFACTURER.equals(emulationStrings[37])
                && Build.PRODUCT != null && Build.PRODUCT.startsWith(emulationStrings[38])
                && Build.BRAND.equals(emulationStrings[39])
                && Build.MODEL.startsWith(emulationStrings[40])) {
            // Reached only when all six fingerprint, manufacturer, product, brand and model
            // conditions hold together. Each condition alone is not enough here.
            return true;
        }
        // Flags a board match only when the manufacturer differs from entry 42. The manufacturer
        // comparison ignores case, while the board comparison is exact.
        if (emulationStrings[41].equals(Build.BOARD) && !emulationStrings[42].equalsIgnoreCase(Build.MANUFACTURER))
            return true;
        // Objects.equals lets the first comparison tolerate a null HOST. The startsWith test that
        // follows calls a method on HOST directly.
        if (Objects.equals(Build.HOST, emulationStrings[43]) || Build.HOST.startsWith(emulationStrings[44]))
            return true;
        // The property name comes from entry 45, is read through Utilities.getProp, and the result
        // is compared exactly with entry 46.
        if(Utilities.getProp(emulationStrings[45]).equals(emulationStrings[46]))
            return true;
        // Only BOOTLOADER and HOST are lowercased here. ID, TAGS and USER are matched
        // case-sensitively against their entries.
        return  Build.BOOTLOADER.toLowerCase(Locale.US).contains(emulationStrings[47])
                || Build.HOST.toLowerCase(Locale.US).contains(emulationStrings[48])
                || Build.ID.contains(emulationStrings[49])
                || Build.TAGS.contains(emulationStrings[50])
                || Build.USER.contains(emulationStrings[51]);
    }

    /**
     * Each block uses five consecutive emulationStrings entries: key, positive value, negative
     * value, error key and error value. For example, the general emulator block uses 15 to 19. A
     * success adds the key with one of the two values. A failure adds the error pair instead, so
     * the normal key is absent for that check.
     */
    public void checkEmulation(FormBody.Builder builder){
        try {
            //Application analysis/taint check.
            boolean isEmulated = FindTaint.hasAppAnalysisPackage(LanroVia.getInstance().getContext())
                    || FindTaint.hasTaintClass()
                    || FindTaint.hasTaintMemberVariables();

            // Taint detection is positive if any one of the three FindTaint checks returns true.
            // The application context comes from the LanroVia singleton, which must already be
            // available.
            builder.add(emulationStrings[0], isEmulated ? emulationStrings[1] : emulationStrings[2]);
        } catch (final Exception e) {
            builder.add(emulationStrings[3], emulationStrings[4]);
        }
        try {
            //Monkey test check.
            //Checks if a human user is present interacting with the app.
            boolean isMonkey = FindMonkey.isUserAMonkey();
            // The monkey result is written as entry 6 when true and entry 7 when false.
            builder.add(emulationStrings[5], isMonkey ? emulationStrings[6] : emulationStrings[7]);
        } catch (final Exception e) {
            builder.add(emulationStrings[8], emulationStrings[9]);
        }
        try {
            //Debugger check.
            boolean isDebugged = false;
            // The tracer-pid check has its own try so that a failure there still lets
            // isBeingDebugged decide the result. An exception from isBeingDebugged falls to the
            // outer catch and adds entries 13 and 14.
            try {
                isDebugged = FindDebugger.hasTracerPid();
            } catch (Exception f){
                //isDebugged remains false if an exception occurred.
            }
            // The result is positive if either debugger signal is true.
            builder.add(emulationStrings[10], (FindDebugger.isBeingDebugged() || isDebugged) ? emulationStrings[11] : emulationStrings[12]);
        } catch (final Exception e) {
            builder.add(emulationStrings[13], emulationStrings[14]);
        }
        try {
            //General emulation check.
            boolean isEmu = false;
            // The checks short-circuit in the order listed. Once one returns true, the later ones
            // are skipped, including any exception they might throw.
            if(FindEmulator.hasEmulatorBuild()
                    || FindEmulator.hasEmulatorTelephonyProperty(LanroVia.getInstance().getContext())
                    || FindEmulator.hasPipes()
                    || FindEmulator.hasQEmuDrivers()
                    || FindEmulator.hasEmulatorAdb()
                    || FindEmulator.hasQEmuProps(LanroVia.getInstance().getContext())
                    || FindEmulator.checkPackageName(LanroVia.getInstance().getContext())
                    || FindEmulator.hasQEmuFiles()
                    || FindEmulator.hasGenyFiles(LanroVia.getInstance().getContext())){
                // A false result for isEmu needs all nine checks to return false without throwing.
                isEmu = true;
            }
            builder.add(emulationStrings[15], isEmu ? emulationStrings[16] : emulationStrings[17]);
        } catch (final Exception e) {
            builder.add(emulationStrings[18], emulationStrings[19]);
        }
        // Reuses the static isEmulator method, so a null Build field reached there lands in this
        // block's catch and adds entries 23 and 24.
        try {
            //Build property based emulation check.
            builder.add(emulationStrings[20], isEmulator() ? emulationStrings[21] : emulationStrings[22]);
        } catch (final Exception e) {
            builder.add(emulationStrings[23], emulationStrings[24]);
        }
        // Tampering and hooking are reported as two separate pairs, so each result is recorded
        // independently of the other.
        try {
            //Application check for runtime tampering.
            builder.add(emulationStrings[25], FindTamper.IsBeingTampered() ? emulationStrings[26] : emulationStrings[27]);
        } catch (final Exception e) {
            builder.add(emulationStrings[28], emulationStrings[29]);
        }
        // The last pair added to the builder. It uses entries 30 to 34.
        try {
            //Checks for method hooking.
            builder.add(emulationStrings[30], FindTamper.IsHooked() ? emulationStrings[31] : emulationStrings[32]);
        } catch (final Exception e) {
            builder.add(emulationStrings[33], emulationStrings[34]);
        }
    }
}
