package com.fenbevio.iskilibrary.model;

import java.util.HashMap;

/**
 * Checkpoint groups by name, e.g. "permanentCheckpoints".
 */
public class Checkpoints extends HashMap<String, Checkpoint> {
}
