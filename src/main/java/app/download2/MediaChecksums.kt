/*
 * Holds fixed tables that map a media file name to an expected checksum string, stored as
 * lowercase hexadecimal text, and picks four of them through getters at the end of the class. Each
 * table is built with mapOf when an instance is constructed, giving a read-only map that keeps
 * declaration order when iterated and is never changed afterwards. Lookups are exact and
 * case-sensitive, so a name spelled or capitalised differently from its key returns null. Exercise
 * prompt tables come in pairs with an Epley prompt table, and the prompt names found in both
 * tables of a pair carry identical checksums.
 */
package app.download2

/**
 * Expected checksums for the downloadable media files, keyed by file name.
 */
class MediaChecksums {

    /**
     * Exercise videos
     */
    val exerciseVideos = mapOf(
        "Head_Shaking_Gaze_Fixture_Quick_HD.mp4" to "cee9a6f126f7b752bbc9ec0d2ea743c0",
        "Head_Shaking_Gaze_Fixture_Slow_HD.mp4" to "6e60391e935bca8ec3dae573cbd77791",
        "Nodding_Gaze_Fixture_Quick_HD.mp4" to "5e6518ccac0455ade9df15380a2263d4",
        "Nodding_Gaze_Fixture_Slow_HD.mp4" to "42807f10b6a7c616d135622ffee860d5",
        "Standing_Closed_Eyes_HD.mp4" to "2a3d993cad1a0a56ec0c75c68de54595",
        "Standing_Closed_Eyes_Uneven_Ground_HD.mp4" to "3bce2d369631f302e03bfc69ca1aa765",
        "Standing_Open_Eyes_HD.mp4" to "63559c20b49269b9a716a7ee1403f406",
        "Standing_Throwing_Ball_Gaze_Tracking_HD.mp4" to "0482f10671a441843e9fa44fe6ad9ef7",
        "Standing_Uneven_Ground_HD.mp4" to "60ce49cf848ec08d2415b288cdb58c04",
        "Tilt_Sideways_Gaze_Fixture_Quick_HD.mp4" to "4a5b96ba599b7365d0605464309d083c",
        "Tilt_Sideways_Gaze_Fixture_Slow_HD.mp4" to "118340b940f992c67b57530735602011",
        "Torso_Head_Rotation_Horizontal_HD.mp4" to "b0e88f66e63d6af19fc0ba74318a4ee1",
        "Torso_Head_Rotation_Vertical_HD.mp4" to "1562e40c5b11edbaa93f41b20a132def",
        "Walking_HD.mp4" to "308731012910d7536432d041fd53aca7",
        "Walking_Head_Movement_Horizontal_Quick_HD.mp4" to "e652b68728e79def496e31600d9fef09",
        "Walking_Head_Movement_Horizontal_Slow_HD.mp4" to "99af20633977daf8123d62f607f07491",
        "Walking_Head_Movement_Vertical_Quick_HD.mp4" to "5a40ec47a338aa4576b2839bb5611352",
        "Walking_Head_Movement_Vertical_Slow_HD.mp4" to "1574ebba59f17fe6a587cc16dc495aa6",
        "Walking_Obstacles_HD.mp4" to "21c71b440ffc465abc6e4f2892d49b0d",
        "Walking_Rope_Gaze_Down_HD.mp4" to "06bbb9081756a8fc4e497d36f2f2ec18",
        "Walking_Rope_Gaze_Up_HD.mp4" to "0508ad7ff9f5be172cadf04dcb8f38f9"
    )

    /**
     * Epley maneuver videos
     */
    val epleyVideos = mapOf(
        "Epley_Left_Ear_HD.mp4" to "307896677e8fdfc5f8e113e9f17753e7",
        "Epley_Right_Ear_HD.mp4" to "760be9cc97dda7155de12511ca48e284"
    )

    /**
     * Exercise audio prompts
     */
    val audioPrompts = mapOf(
        "2MinutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "b4e9f9972ebddaf98ad6678011b2567d",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "7c1f34b9d4bf965c3db371dfefb236ae",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "e1b278b1880294462da4d949af8f35c0",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "6daea351eb41ccf2360e4cabcc2c0df8",
        "5minutesRemaining_Walking_Obstacles.mp3" to "2e625e8abbb9094bc165962d89c54f7b",
        "ExerciseDuration1minute.mp3" to "feee2a0d6bab45a933e60359906b7983",
        "ExerciseFinished.mp3" to "265eb421d1bcb6ebd29f0df076b35a86",
        "ExerciseFinishedNextExercise.mp3" to "a80d4b7033be4bdc17f4cacb03b9c67c",
        "FirstExerciseExecution.mp3" to "e44ee151db11f93af7cfb324ff60b5e4",
        "FourMinutesRemaining.mp3" to "6845432a1706f6eccd233adf44733095",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "878d13e79113a008714a840b5d37d9c0",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "2026ac3dbe9c9aa61e3b149c2d45a1e5",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "7c9076d8cf1885fa33165c10e89aa9de",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "e6e4e534215c0a11b32aae1d3ea8ac11",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "dc5c995104912a59555d80e5cbc3ce0a",
        "Hold1minute.mp3" to "94952c61b6bebdcf8801f44da203a8b4",
        "LoosePillarStandStill.mp3" to "779e5b229a99ff09a4de5a263b5e1457",
        "NextExercise.mp3" to "e3ca260b2604dc3e26af3ea1606f6caf",
        "Nodding_Gaze_Fixture_Quick.mp3" to "14d28a67742c708da3703a9dc67b6f25",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "4b9a98d53e08c64ac4b6fb6f8afe607a",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "7cc2e1063cb6cb53fa1ef9e973b13aa3",
        "Nodding_Gaze_Fixture_slow.mp3" to "6b0940e1ed6a31d9a4f7edb37fcec2bd",
        "OneMinuteRemaining.mp3" to "19d52e3c79ff66582d2d6bff50c5f17c",
        "PrepareForExercise.mp3" to "f75a02c7baa694435086b6ea025450e2",
        "SecondExerciseExecution.mp3" to "95e19b0c9070412508bb4887e7aa0a2f",
        "ShortBreak.mp3" to "83520fe9f5844f77255b968376c1a354",
        "Standing_Closed_Eyes_Audio.mp3" to "c116981f950b0e33d5696cb647e486ab",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "f0b2e3e96212c6fbaa3e374caeab3d50",
        "Standing_Closed_Eyes_a.mp3" to "3cbf21d7911d12b21d59be95f2817927",
        "Standing_Closed_Eyes_b.mp3" to "779e5b229a99ff09a4de5a263b5e1457",
        "Standing_Closed_Eyes_uneven_Ground.mp3" to "531231665e6dd7ce906f188e6bb6be6d",
        "Standing_Open_Eyes.mp3" to "0c38fe096724f67549c0c739034b5635",
        "Standing_Open_Eyes_Audio.mp3" to "72738afd93655d81d7643527c81590f9",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "34a09761266e6db3c6d464f7a3844967",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "272736313ae2b52736ab2e957992a92e",
        "Standing_Throwing_Ball_Harder.mp3" to "74d025a60f4d3fb14765d13a96b246a1",
        "Standing_Uneven_Ground_Audio.mp3" to "596e55141fb061880f180d94ee5c7664",
        "Standing_Uneven_ground.mp3" to "12a94fafe7a1eac2e6ec5aef04b24bd3",
        "TenSecondsRemaining.mp3" to "7831a14164c0b981005eb3b95b7f6c45",
        "ThirdExerciseExecution.mp3" to "a250f5cb21bfa9906316f836d36526dd",
        "ThirdySecondsRemaining.mp3" to "42c6015951da7ee696e642c969c7be7d",
        "ThreeMinutesRemaining.mp3" to "f04a9a2e8ce86d0d65e4ef9d7113a235",
        "ThreeMinutesRemaining_Walking.mp3" to "d5b95ccb4d3eecf6f2ecdc1be3696192",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "c24fcd3d496cce803a362d4bd8dbbbbd",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "9cebbccd4d7e17e216eb25b955c9ea1e",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "9ab31c195bd340326303e5c5c3017810",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "40941772b2e0d863afacfe51f33cb531",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "f3c2f850f062b8ff77bb726e9dd689ba",
        "Torso_Head_Ratation_Horizontal.mp3" to "15bd5792b93309f94f2edbd53815c8fc",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "9307c5e4799cc735f01b40573017fd9f",
        "Torso_Head_Rotation_Vertical.mp3" to "845c30210e740fe854a568263fe95fe3",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "2fb3089ffddf232db7f14432720ba7f5",
        "TrainingUnitFinished.mp3" to "c868a35e2d3a4fb98df88a168c7ff657",
        "TwoMinutesRemaining.mp3" to "a5c6f5314e0cefe283b7ee257f2aee9a",
        "WaitFor1minute.mp3" to "7b8ccb64f9874bd577094f13e63e0e02",
        "Walking.mp3" to "961c639173897ad94fdece34814145f2",
        "Walking_Audio.mp3" to "7ac59a5de8601931758e37a8fe0d064f",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "e7a61b13f87db2564a6cd62b2bca78de",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "5ea53d666a28648e8cc4485a875dba23",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "a9ba8a6f7f074e793ef14e6b07d8140c",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "68348b1a58b6c73521674fc1e7cac431",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "b6a3fb178e346c4a3f880426628c6617",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "927d48eeff0c6069cff6e295c271b671",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "be895f2b2499302cb27c2f12d37e739d",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "97c7ab5cb928678b4a3518a2ed260c86",
        "Walking_Obstacles.mp3" to "dd4d7dd99ea5cbb4e2890acac272e3c9",
        "Walking_Obstacles_Audio.mp3" to "b6139c8048f52a9ea37f11d51c098a3b",
        "Walking_Obstacles_Harder.mp3" to "6eb817852b5592377bdf4376ce7d8ef6",
        "Walking_Rope_Gaze_Down.mp3" to "65061d4d232f08880f77ab537a515b82",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "fa2f5ae8101400e89edbafb3b0d71a38",
        "Walking_Rope_Gaze_Up.mp3" to "2610c9c86a57eadf8c1948879c3e79a6",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "55291161601ef5b7678cd289e560c14c"
    )

    /**
     * Epley maneuver audio prompts
     */
    val epleyAudioPrompts = mapOf(
        "EpleyRight_Ear_Exercise3.mp3" to "9510af744c4a8569bcc2b128a9d6300e",
        "Epley_DontLieDown.mp3" to "4e16ed02fc13386a23a598ad5c4a8507",
        "Epley_Left_Ear_Audio.mp3" to "9629115d94f4e5e88d30b33586d98350",
        "Epley_Left_Ear_Exercise1.mp3" to "91ff4f9d795bb56e47f0ffda65758459",
        "Epley_Left_Ear_Exercise2.mp3" to "37a094294933d8689509c476d6c50dfa",
        "Epley_Left_Ear_Exercise3.mp3" to "61b82dc18bd9d442db498031cea6e638",
        "Epley_Left_Ear_Exercise4.mp3" to "e2b866e0d8f1bc977d9141ef4032ecc1",
        "Epley_Left_Ear_Exercise5.mp3" to "426c8c0e7718c06c848ef105b82a0c18",
        "Epley_Right_Ear_Audio.mp3" to "fc87b81423d1615ac10c89d39970d9c3",
        "Epley_Right_Ear_Exercise1.mp3" to "664d6dd22267fa5c6f675d35f7abaa31",
        "Epley_Right_Ear_Exercise2.mp3" to "4a6bec04e063b0523263fdd1fcfa2d52",
        "Epley_Right_Ear_Exercise4.mp3" to "8dfd29ad6e5d02262152e5f6b3fc64ad",
        "Epley_Right_Ear_Exercise5.mp3" to "1d71a6dd8b34eca04c43d16ae0532ad3",
        "ExerciseFinished.mp3" to "265eb421d1bcb6ebd29f0df076b35a86",
        "ExerciseFinishedNextExercise.mp3" to "a80d4b7033be4bdc17f4cacb03b9c67c",
        "NextExercise.mp3" to "e3ca260b2604dc3e26af3ea1606f6caf",
        "PrepareForExercise.mp3" to "f75a02c7baa694435086b6ea025450e2",
        "ShortBreak.mp3" to "83520fe9f5844f77255b968376c1a354",
        "TenSecondsRemaining.mp3" to "7831a14164c0b981005eb3b95b7f6c45",
        "ThirdExerciseExecution.mp3" to "a250f5cb21bfa9906316f836d36526dd",
        "WaitFor1minute.mp3" to "7b8ccb64f9874bd577094f13e63e0e02"
    )

    // Further variants of the exercise and Epley audio prompts, with the same
    // kind of file names but different checksums.

    val audioPromptsSecondary = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "4c5b093349994fd6b90e5f792e918161",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "1471ce828fab001aff3b4bb0ed597352",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "c9fd5689207b1f4926529d276bd8d15e",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "156da3b253b518adafeec9b55a073512",
        "5minutesRemaining_Walking_Obstacles.mp3" to "6dd1830834fa734887192a36f4e3a698",
        "ExerciseDuration1minute.mp3" to "56dbbd8d634b906e1ad5f3bdbcf37645",
        "ExerciseFinished.mp3" to "6915918a5b9776444747ad4ddb07f244",
        "FirstExerciseExecution.mp3" to "62faac8902a051f099e6450c337ad775",
        "FourMinutesRemaining.mp3" to "7de48ffbfde4d587a10bef3f438e13c1",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "9e8c44d999e75c1915d6c53252aa901b",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "9aff4b0ef230a20558d2dab4f9de4054",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "a549b634b08fe02bdf68b0cf89c29492",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "8edc4b0a148b37a05adb307ba36b8506",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "d6584abbab7d96cf5e5aa0fdcce75de6",
        "Hold1minute.mp3" to "ad49866f53383c8e00ac75dd25511245",
        "LoosePillarStandStill.mp3" to "bbb2a442750a7a5a33c5f91e286e6688",
        "NextExercise.mp3" to "d2828ad7681b816ca336a03e22262cba",
        "Nodding_Gaze_Fixture_Quick.mp3" to "c8cce39c45b5812b15a2972990cea0aa",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "f2424c5bf2fb4381e787bc3d6b3d0bad",
        "Nodding_Gaze_Fixture_Slow.mp3" to "b83e0dd5260f0bacd2205d7a58474e20",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "8598427fd87b3bd5cc2e25ee7304b57b",
        "OneMinuteRemaining.mp3" to "c03ceae77d4b4940dc80d72009f12bdc",
        "PrepareForExercise.mp3" to "834d1ef71cbeb7a3d77ed7ebec846ae7",
        "SecondExerciseExecution.mp3" to "b5a90a047b58b2091400bbc58167161a",
        "ShortBreak.mp3" to "b0627941251788b93647cec6968a62d3",
        "Standing_Closed_Eyes_Audio.mp3" to "6b3add19b285c7e4fe6124adb0f2b748",
        "Standing_Closed_Eyes_Uneven_Ground.mp3" to "9e6a6e5d869c94873ce67b06222119b7",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "fda0f9107044c30444766f75426dc116",
        "Standing_Closed_Eyes_a.mp3" to "4e71a994e1d25635ddbf70cf25aec14b",
        "Standing_Open_Eyes.mp3" to "081439f8923a31940b0bc207933b63ee",
        "Standing_Open_Eyes_Audio.mp3" to "af643b69f6daa11a5c1ce1176209d31d",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "509ee1b1fb3fefe8493f953c6c5f4ada",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "3f2005c0d05ae2797d0b89b0001bbea5",
        "Standing_Throwing_Ball_Harder.mp3" to "f9d7a52aea1fc06023a12e87514b34c9",
        "Standing_Uneven_Ground.mp3" to "c56b036d55d3eb78cf8e7147f20893f8",
        "Standing_Uneven_Ground_Audio.mp3" to "e8a5a5f32c07b9df7f9abdd653a87a27",
        "TenSecondsRemaining.mp3" to "8c3ca675bcda59ccd18ebf8b648572f3",
        "ThirdExerciseExecution.mp3" to "9e2d262db1584097ae134c019425b7d9",
        "ThirdySecondsRemaining.mp3" to "73ed89d825369945b2377ca26cc5c1fe",
        "ThreeMinutesRemaining.mp3" to "a4df43bd86bd61a1ec3419a3236c614f",
        "ThreeMinutesRemaining_Walking.mp3" to "e9abeba9ecc8c1956247d1cb6e50620b",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "c988a803df7c9d3cbafa681401774e28",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "af0605440a69ebc74aa6b5cfe09f32f7",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "a94fbc796d9587af1df9e602bed81c3a",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "4026d40700fb1378dbf9426eb429a17f",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "6068e1acd24cea34484a85cecea402a4",
        "Torso_Head_Rotation_Horizontal.mp3" to "736c1d9fedb0187a12ba16c5870e1ffe",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "19a01ad9f40b17747ed7d1545dda20bf",
        "Torso_Head_Rotation_Vertical.mp3" to "4d1b24c1f9fcd3c757eea3f2756ce138",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "56cec56c107367e47ed8972ca74ed8cd",
        "TrainingUnitFinished.mp3" to "625c848c8b9acb4158581766b01b51ae",
        "TwoMinutesRemaining.mp3" to "72cfd348acb1c67d75ead80aabd187cd",
        "WaitFor1minute.mp3" to "131dbc3b40743633d54e0268e5f3f4da",
        "Walking.mp3" to "30ebf1b08ebedf4514b9e1a217325c47",
        "Walking_Audio.mp3" to "be891707f26678f74d81659b24512676",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "fc6d5fa6c411cd518c44c245f84fd418",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "d2ce7ec6c20ab24489f7f8d490928b4d",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "9dc7ee6413cf3890456dfc5f8dc8aab1",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "398cd6f0394094327fb057630d4c2f64",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "7e2f32518dc4a1931b971506666febc3",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "098b94677fd12f288eeccc25e33e1ee6",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "1cbe5aca9e93551fd5e7eb388508db48",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "15503afd115d57e760659ee94f5b65ef",
        "Walking_Obstacles.mp3" to "c269546157d1f645baa7cf291d967877",
        "Walking_Obstacles_Audio.mp3" to "768401c0cb620cc40ac8e186d4b45034",
        "Walking_Obstacles_Harder.mp3" to "19418be4aacd12e7ab2517748c64d06d",
        "Walking_Rope_Gaze_Down.mp3" to "505deaf85ac7483507d6d1395e56b2e1",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "eb6cc179df44f6887e9b86efac9126ad",
        "Walking_Rope_Gaze_Up.mp3" to "1a543fef5fd8c96fc4275721301b5492",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "3536b386fbf7fe5c89a631a55f2fbe2e"
    )

    /**
     * Epley-side partner of audioPromptsSecondary: every prompt name found in both tables, such as
     * ExerciseFinished.mp3, ShortBreak.mp3 or WaitFor1minute.mp3, carries the same checksum in
     * each. Changing one of those shared values in only one of the two tables makes the same file
     * pass against one table and fail against the other. ExerciseFinishedNextExercise.mp3 has no
     * entry here, so looking it up returns null. The don't-lie-down prompt is keyed
     * Epley_DontLieDown.mp3, and both ears have Exercise1 through Exercise5 under the
     * Epley_Right_Ear_/Epley_Left_Ear_ prefix.
     */
    val epleyAudioPromptsShort = mapOf(
        "Epley_DontLieDown.mp3" to "21492100a64b70796cb3a17323a0302c",
        "Epley_Left_Ear_Audio.mp3" to "62e05bda439404d18e7eddcb3daf991f",
        "Epley_Left_Ear_Exercise1.mp3" to "2efc48c040a50c0e0f36e1935752a2c9",
        "Epley_Left_Ear_Exercise2.mp3" to "d2eceb6ca7992c58c0605982b650164f",
        "Epley_Left_Ear_Exercise3.mp3" to "60a75c3d52d12c53deaf5e560937b3a7",
        "Epley_Left_Ear_Exercise4.mp3" to "d2a957d9410ff188d826d541d0501ba4",
        "Epley_Left_Ear_Exercise5.mp3" to "900f7e5d64a2d19efea66ea39f69d7ec",
        "Epley_Right_Ear_Audio.mp3" to "7cc5aa278bfc60c6aa95e1ad2bd2e74c",
        "Epley_Right_Ear_Exercise1.mp3" to "9286c28e8033ea342f88f8fd2eb938eb",
        "Epley_Right_Ear_Exercise2.mp3" to "a49f292115aff0583ff3e9846aaa5d4c",
        "Epley_Right_Ear_Exercise3.mp3" to "7a6cdef7691aecf72c41071755dfb7d2",
        "Epley_Right_Ear_Exercise4.mp3" to "a41f102bc3c952f686655a67ed8b76c5",
        "Epley_Right_Ear_Exercise5.mp3" to "e5e54c89a3471984f6238b9b2b2c73e9",
        "ExerciseFinished.mp3" to "6915918a5b9776444747ad4ddb07f244",
        "NextExercise.mp3" to "d2828ad7681b816ca336a03e22262cba",
        "PrepareForExercise.mp3" to "834d1ef71cbeb7a3d77ed7ebec846ae7",
        "ShortBreak.mp3" to "b0627941251788b93647cec6968a62d3",
        "TenSecondsRemaining.mp3" to "8c3ca675bcda59ccd18ebf8b648572f3",
        "ThirdExerciseExecution.mp3" to "9e2d262db1584097ae134c019425b7d9",
        "WaitFor1minute.mp3" to "131dbc3b40743633d54e0268e5f3f4da"
    )

    /**
     * In this table many _Audio names carry exactly the same checksum as the name without _Audio.
     * For example, Head_Shaking_Gaze_Fixture_Quick.mp3 and
     * Head_Shaking_Gaze_Fixture_Quick_Audio.mp3 both map to one value, and so do Walking.mp3 and
     * Walking_Audio.mp3. One file with that content therefore matches either name. Not every pair
     * agrees: the two Walking_Head_Movement_Horizontal pairs and the Standing_Open_Eyes pair have
     * distinct values. The prompt names that also appear in epleyAudioPromptsAlternate carry the
     * same checksums there.
     */
    val audioPromptsWithFixture = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "187777b21960274d98f4b430679f3101",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "7e9bee78cafbb6cae2b02a5d26748c25",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "55e35078959ace35ac473968756b0203",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "8535a2f8363ca8bae41b5ac2c0ddc529",
        "5minutesRemaining_Walking_Obstacles.mp3" to "6f0c6cf56662ba1f8dfab6a28fb48244",
        "ExerciseDuration1minute.mp3" to "fb0cbc22a75b34c3145edda214e9a182",
        "ExerciseFinished.mp3" to "0061f20d9667d3ed16362a831ea45f8e",
        "ExerciseFinishedNextExercise.mp3" to "86f9f20e69524d02c23f88c4297bb892",
        "FirstExerciseExecution.mp3" to "4d77b16de862f361beffad508af0a123",
        "FourMinutesRemaining.mp3" to "bf6d35a6d2a1a5e671a4a7c6133c8be1",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "9a8333163489a7f1d83b052adf4f9ce7",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "3dc9eece86130f1be78dbc3b6487abe5",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "3dc9eece86130f1be78dbc3b6487abe5",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "dadf4c8e3cb1e51536fba71a11f966aa",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "dadf4c8e3cb1e51536fba71a11f966aa",
        "Hold1minute.mp3" to "a0a1bdb08d3d5a5fe210ed39d0ec2499",
        "LoosePillarStandStill.mp3" to "df523f7efe91990a9d7a6d7971d050ec",
        "NextExercise.mp3" to "ead94407910ac50270834d970e693ac0",
        "Nodding_Gaze_Fixture_Quick.mp3" to "20ad2c06312bf13bea7a8c9dd2e35495",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "20ad2c06312bf13bea7a8c9dd2e35495",
        "Nodding_Gaze_Fixture_Slow.mp3" to "ac3702d5a0811124ccfacd8a1d96f7cd",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "ac3702d5a0811124ccfacd8a1d96f7cd",
        "OneMinuteRemaining.mp3" to "ebff9d962ed591e5dac417560122d673",
        "PrepareForExercise.mp3" to "95686fcc50438c9552a281f7fcf35f75",
        "SecondExerciseExecution.mp3" to "cc759c89fe7b1727ded827427e3e1a11",
        "ShortBreak.mp3" to "23c25d816e5cd908e55c1411897ec6d4",
        "Standing_Closed_Eyes_Audio.mp3" to "70d15e6d2f95a716d2b8c16f7649ccfb",
        "Standing_Closed_Eyes_Uneven_Ground.mp3" to "efabe1238187d1cfaffd58a927aeeac7",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "becffa7d18a8f59a24d353310982a6f6",
        "Standing_Closed_Eyes_a.mp3" to "ac7ce975614905e23e22510921f0bb2a",
        "Standing_Closed_Eyes_b.mp3" to "ea4d47304a75c78beb708b14fd5fa4e3",
        "Standing_Open_Eyes.mp3" to "4414be4f857f532bf2bb4185dc6738f7",
        "Standing_Open_Eyes_Audio.mp3" to "36707975dd9e6661dde1eb716fcef347",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "e759c5142b0204b57f9766753dd5c331",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "e759c5142b0204b57f9766753dd5c331",
        "Standing_Throwing_Ball_Harder.mp3" to "d0868f7461e25e87897458d74be7af0e",
        "Standing_Uneven_Ground.mp3" to "6fc63c5b005e3e4d3861db70981d6ca8",
        "Standing_Uneven_Ground_Audio.mp3" to "00b6c9bc30500678f372fd4578e52091",
        "TenSecondsRemaining.mp3" to "db3adb877a9b5d1319d5690214eb1ef5",
        "ThirdExerciseExecution.mp3" to "f90f83a8cae90340a93f42f91c41bc45",
        "ThirdySecondsRemaining.mp3" to "756d8c2c3b2afb1e746de069f12438e1",
        "ThreeMinutesRemaining.mp3" to "b03d9d4451f85861778bdc1efd68bb79",
        "ThreeMinutesRemaining_Walking.mp3" to "aa6794b7393110638595c46557da661c",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "f6e661cebfec6acd2a6fa26d65dc882d",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "638bbf5caf11ea97aac3460b713caf20",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "638bbf5caf11ea97aac3460b713caf20",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "57659b5805a4b9273ed6e1c63387f124",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "57659b5805a4b9273ed6e1c63387f124",
        "Torso_Head_Rotation_Horizontal.mp3" to "12736b23c10e7ceff10967513a48f29c",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "12736b23c10e7ceff10967513a48f29c",
        "Torso_Head_Rotation_Vertical.mp3" to "86c4140c8a740a634585bd65fd5d4d84",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "86c4140c8a740a634585bd65fd5d4d84",
        "TrainingUnitFinished.mp3" to "fcd28e50706fefbe375226e98e7407ec",
        "TwoMinutesRemaining.mp3" to "261c935906012240fbd9b9dd7c3e88cd",
        "WaitFor1minute.mp3" to "538260666f2aeee4ae9d17d5ee5f9a1b",
        "Walking.mp3" to "24de1bdde80602a77fa508463d7f5175",
        "Walking_Audio.mp3" to "24de1bdde80602a77fa508463d7f5175",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "f58faf07630a26233155172425e0017d",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "0a22646c65b5a2f5be2d82c4323b9863",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "7c9685e110df49f3e1e3a72e007827e3",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "675a0a46ccc59e2f5d40ad4b63639265",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "8d8082e58ae01fb5e2ccddb244ae6cf6",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "8d8082e58ae01fb5e2ccddb244ae6cf6",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "b66d91c699a2af82450596bb467b5138",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "b66d91c699a2af82450596bb467b5138",
        "Walking_Obstacles.mp3" to "7f927ea9c59ab2310991293158d66aa0",
        "Walking_Obstacles_Audio.mp3" to "7f927ea9c59ab2310991293158d66aa0",
        "Walking_Obstacles_Harder.mp3" to "bd8d18dbee6dba34e5e3341b5f6bd095",
        "Walking_Rope_Gaze_Down.mp3" to "e7ec7a384a5720eec711e6740e4da2c8",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "e7ec7a384a5720eec711e6740e4da2c8",
        "Walking_Rope_Gaze_Up.mp3" to "fe2d903aa315c5ba444d4a4b05f824c6",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "fe2d903aa315c5ba444d4a4b05f824c6"
    )

    /**
     * Epley-side partner of audioPromptsWithFixture, sharing its checksums for the common prompts
     * ExerciseFinished.mp3, ExerciseFinishedNextExercise.mp3, NextExercise.mp3,
     * PrepareForExercise.mp3, ShortBreak.mp3, TenSecondsRemaining.mp3, ThirdExerciseExecution.mp3
     * and WaitFor1minute.mp3. Keep each of those values equal in both tables when either changes.
     * Unlike epleyAudioPromptsShort, this table does hold ExerciseFinishedNextExercise.mp3. Both
     * ears have all five exercise prompts.
     */
    val epleyAudioPromptsAlternate = mapOf(
        "Epley_DontLieDown.mp3" to "814d63a5f1b0ac20bb57122bc786c987",
        "Epley_Left_Ear_Audio.mp3" to "ba7a6565db2f382986e88bf2a23d30b1",
        "Epley_Left_Ear_Exercise1.mp3" to "f7205b8e3bc279612b8bea03347ff5d7",
        "Epley_Left_Ear_Exercise2.mp3" to "3bef650488b53893462aaf96b2ce3395",
        "Epley_Left_Ear_Exercise3.mp3" to "6beb127b6f352e6e5a17b6dbea40cb38",
        "Epley_Left_Ear_Exercise4.mp3" to "32c668f543fb02892ddc87de81d4d01c",
        "Epley_Left_Ear_Exercise5.mp3" to "bfb511c72b6cc620e4bffcec2b12b3e1",
        "Epley_Right_Ear_Audio.mp3" to "c2365338654e340aff8677940ff447cb",
        "Epley_Right_Ear_Exercise1.mp3" to "e3950badb2db43434de7a0f63532b840",
        "Epley_Right_Ear_Exercise2.mp3" to "62d3b7c7427ce7a209fc4a342ba72350",
        "Epley_Right_Ear_Exercise3.mp3" to "8e3bed9f3a3cc064d9cff183561538f1",
        "Epley_Right_Ear_Exercise4.mp3" to "c79d772c38dd35e2732df26b96d37a92",
        "Epley_Right_Ear_Exercise5.mp3" to "55575b2fd17538c72e62199b5c1a3767",
        "ExerciseFinished.mp3" to "0061f20d9667d3ed16362a831ea45f8e",
        "ExerciseFinishedNextExercise.mp3" to "86f9f20e69524d02c23f88c4297bb892",
        "NextExercise.mp3" to "ead94407910ac50270834d970e693ac0",
        "PrepareForExercise.mp3" to "95686fcc50438c9552a281f7fcf35f75",
        "ShortBreak.mp3" to "23c25d816e5cd908e55c1411897ec6d4",
        "TenSecondsRemaining.mp3" to "db3adb877a9b5d1319d5690214eb1ef5",
        "ThirdExerciseExecution.mp3" to "f90f83a8cae90340a93f42f91c41bc45",
        "WaitFor1minute.mp3" to "538260666f2aeee4ae9d17d5ee5f9a1b"
    )

    /**
     * Its end-of-training prompt is keyed TrainingFinished.mp3, not TrainingUnitFinished.mp3. The
     * horizontal torso rotation companion is keyed Torso_Head_Rotation_Horizontal_exercise.mp3,
     * not Torso_Head_Rotation_Horizontal_Audio.mp3. A lookup using the other name from a different
     * table therefore returns null here. Shared prompt names match the checksums in
     * epleyAudioPromptsTraining, for example ExerciseFinished.mp3 and WaitFor1minute.mp3.
     */
    val audioPromptsTraining = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "691ce07c37af1cc498aaa52981fbf610",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "847da4223110ae86176488297a206c43",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "3349134c193976c7653685fe4d4d1ec4",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "103a551e23924c6da52a163c2d830c97",
        "5minutesRemaining_Walking_Obstacles.mp3" to "fb1b967031fd6ecaef80be41e9e02eb1",
        "ExerciseDuration1minute.mp3" to "0c28fb8ac9f02a91a3a0bcf351b9e9aa",
        "ExerciseFinished.mp3" to "29187cb45d7ca20d198854bf7cfc4f42",
        "ExerciseFinishedNextExercise.mp3" to "5c544b08919f62a85037aee951a62818",
        "FirstExerciseExecution.mp3" to "d484bbbdbb425cc120e914a5dd2cb93f",
        "FourMinutesRemaining.mp3" to "00216bd0ba3db65dbbff34369407db30",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "506a9994cc87c28090504c446337d3b2",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "c910c6aeedd11b061bb0f181b76c19c9",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "bceafd66d91d55d09dedd9953ffc209c",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "6bf98f6fa99a70c4e841ce6e328f4bb4",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "20dbefad47a8b4538664beb7afef8cb2",
        "Hold1minute.mp3" to "812fcae54b275be269d512e2a4862922",
        "LoosePillarStandStill.mp3" to "7789325bb665fc1fb996ca90eb699427",
        "NextExercise.mp3" to "586230c2734876ba14c26263773c8b40",
        "Nodding_Gaze_Fixture_Quick.mp3" to "07e7a671528ba6d18654844ae8870a6d",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "6ad17c367234bf21240154eb18833f3b",
        "Nodding_Gaze_Fixture_Slow.mp3" to "f0c669944ffc61c4acbaf228738302c2",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "28e4df7e0810b21ec14af35ee93f05c6",
        "OneMinuteRemaining.mp3" to "1ef77558e0a6812d19e3ce53e7dfef74",
        "PrepareForExercise.mp3" to "bc8d2964b297d586f1e805897884c82d",
        "SecondExerciseExecution.mp3" to "b26dbe8170cc596693ede7f13dfbc017",
        "ShortBreak.mp3" to "e24927c516b0d4873de1f9049c8f321a",
        "Standing_Closed_Eyes_Audio.mp3" to "d4f715160cc0fdd0e55f24f271be218b",
        "Standing_Closed_Eyes_Uneven_Ground.mp3" to "febef28c3d66e0dea132215f28006d2c",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "0307957036a542663ec32f9e2a3c38a4",
        "Standing_Closed_Eyes_a.mp3" to "363b9cec3fd8c4024a6a1d44b98eb34c",
        "Standing_Closed_Eyes_b.mp3" to "d9e8161498a7aadaf0c4fbdcda2289b1",
        "Standing_Open_Eyes.mp3" to "2fbc05c65b64665280ce8b38877eecf0",
        "Standing_Open_Eyes_Audio.mp3" to "10a0f640d0a36d031d1d2cb7fe7641f4",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "13027a070055a391010540c2b26cee7f",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "50dc8fad0345d671b60685f7d797277a",
        "Standing_Throwing_Ball_Harder.mp3" to "3848956f478f7c2a145e4cebb014cafb",
        "Standing_Uneven_Ground.mp3" to "c6246ce6f05cd57357ba24040c9dfce0",
        "Standing_Uneven_Ground_Audio.mp3" to "9de8171239a1815da36fa540c54960f8",
        "TenSecondsRemaining.mp3" to "f49f0de415e74de900dbe15badbf38d5",
        "ThirdExerciseExecution.mp3" to "b5555c9542464b5e5cc013c77e09bf4f",
        "ThirdySecondsRemaining.mp3" to "eccb39fbe8b0cc6dcf11f854a99bbca3",
        "ThreeMinutesRemaining.mp3" to "4b6e7a8d9cd61fff6b8e387a019a1f7c",
        "ThreeMinutesRemaining_Walking.mp3" to "a5c1f28edce4c4d0634c42c1a8fb4ca5",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "05effe681376f5375b4ea8f99e7a0690",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "e7cee98072cd60b323478e4345d0b446",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "c794b776ab647aa2cb58775546c6010c",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "14f48b891ff95c88663d1f026eec0ddf",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "6866c94e04a510e7529eab363725d26c",
        "Torso_Head_Rotation_Horizontal.mp3" to "52d49f8c6d2d7cbaff0790882970ffc4",
        "Torso_Head_Rotation_Horizontal_exercise.mp3" to "0d9f0fa5d35c29c21745502c50f76457",
        "Torso_Head_Rotation_Vertical.mp3" to "80f43b8db4fbdd0647f0732129dee06f",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "e37a20e5a627341a1398cedc892f5b9b",
        "TrainingFinished.mp3" to "e31aca51f037861b2284fe7040765696",
        "TwoMinutesRemaining.mp3" to "a2921fed59573fcf30c48c1951c86ea6",
        "WaitFor1minute.mp3" to "e8c3ced14ea2353906735ff3ed67be8b",
        "Walking.mp3" to "91619aaee48d3a8e63748e01d82705d5",
        "Walking_Audio.mp3" to "2de9fad33e305d2c144ccf10768f4f3e",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "af1787eb23929ad66471e790ea4d3f5c",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "c5e4e976a23dacaeffba0f02f9e07b45",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "5c9f379f6bb39d6abede4548cc9f9e25",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "5bac635c85960eab41042ff84a6b2f37",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "8ec89f35c5c6b54a5cb24ff30f667f87",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "33b252d7fe46bc8a159a9bfad96b34fd",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "d1e5e2cc3dbfb529af776a0a484d5a8e",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "b174e7af716a89eb04bd58b8624019bd",
        "Walking_Obstacles.mp3" to "4d77e03d0d9532fdbde50796566cdd89",
        "Walking_Obstacles_Audio.mp3" to "fa367048618f07c3625b5dc259135347",
        "Walking_Obstacles_Harder.mp3" to "1cca0a19769f647d2eca0364e838df76",
        "Walking_Rope_Gaze_Down.mp3" to "f301a9dfd8abfba54857af3a6e1a7d7e",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "429883b4ee5497d6691f252e01ec310a",
        "Walking_Rope_Gaze_Up.mp3" to "3dc7c67c1856d2e8d4387d5c903f7d76",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "85346fd8f2da0799a44b593fd6fb7f76"
    )

    /**
     * Epley-side partner of audioPromptsTraining, with identical checksums for the prompt names
     * found in both tables. ExerciseFinishedNextExercise.mp3 is absent here although
     * audioPromptsTraining holds it, so a lookup for that name returns null in this table only.
     * The don't-lie-down prompt uses the underscored key Epley_DontLieDown.mp3, and both ears have
     * Exercise1 through Exercise5.
     */
    val epleyAudioPromptsTraining = mapOf(
        "Epley_DontLieDown.mp3" to "8f0b771643e58f3d76ff98361048b531",
        "Epley_Left_Ear_Audio.mp3" to "6beed7b46438e6de2036c7fbbdd03e0d",
        "Epley_Left_Ear_Exercise1.mp3" to "7fd2c8dfdc6c5e191d1034026c1b5128",
        "Epley_Left_Ear_Exercise2.mp3" to "05ed21c97aba3726390c85fdd8e4e024",
        "Epley_Left_Ear_Exercise3.mp3" to "eb092ce4facce3f359ed708b2bc59f20",
        "Epley_Left_Ear_Exercise4.mp3" to "cf22d3b7f5d40796264cd8fa79b3832e",
        "Epley_Left_Ear_Exercise5.mp3" to "ac03cf325490610ccef3b7859952a7bf",
        "Epley_Right_Ear_Audio.mp3" to "facc6e436ea197475abd83ce7a1c440f",
        "Epley_Right_Ear_Exercise1.mp3" to "4dfafc0097e81a5ed2b4eca533a05db0",
        "Epley_Right_Ear_Exercise2.mp3" to "59d37fdd23d55efb71dd899a71048400",
        "Epley_Right_Ear_Exercise3.mp3" to "a630dbd821a88b41bb34edfac07e9d5e",
        "Epley_Right_Ear_Exercise4.mp3" to "f3dc02a6d6c84610592f911687ba0bd5",
        "Epley_Right_Ear_Exercise5.mp3" to "06b603cd83448211fae6f1c14d00bd17",
        "ExerciseFinished.mp3" to "29187cb45d7ca20d198854bf7cfc4f42",
        "NextExercise.mp3" to "586230c2734876ba14c26263773c8b40",
        "PrepareForExercise.mp3" to "bc8d2964b297d586f1e805897884c82d",
        "ShortBreak.mp3" to "e24927c516b0d4873de1f9049c8f321a",
        "TenSecondsRemaining.mp3" to "f49f0de415e74de900dbe15badbf38d5",
        "ThirdExerciseExecution.mp3" to "b5555c9542464b5e5cc013c77e09bf4f",
        "WaitFor1minute.mp3" to "e8c3ced14ea2353906735ff3ed67be8b"
    )

    /**
     * Follows the same key layout as audioPromptsTraining for the end prompt,
     * TrainingFinished.mp3. It differs from audioPromptsTraining by using
     * Torso_Head_Rotation_Horizontal_Audio.mp3 for the torso rotation companion. The prompt names
     * shared with epleyAudioPromptsBasic carry the same checksums there, for example
     * ExerciseFinished.mp3 and TenSecondsRemaining.mp3. Keep those pairs in step when editing
     * either table.
     */
    val audioPromptsExtended = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "5bf952b9a4121164b10d7d569fda6cd4",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "92d693e5063cc3e3e33f92ed00a5221a",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "726fb9f8a795810e4bd5cd306ba5fb97",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "e3ae5073d455274e0c235364cc1c1eb5",
        "5minutesRemaining_Walking_Obstacles.mp3" to "0384f8db89eb3a81af95edd8ceafb70e",
        "ExerciseDuration1minute.mp3" to "aeddb1577cac10f9def501813f83466e",
        "ExerciseFinished.mp3" to "f487a22e12948274ff2b453f532b5015",
        "ExerciseFinishedNextExercise.mp3" to "26a4b679f45998e25a4c0071168d8027",
        "FirstExerciseExecution.mp3" to "298740e505867b6fbf89ff333192afdf",
        "FourMinutesRemaining.mp3" to "69c1619671de745ee766b9434a6ccf2d",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "bd6598ffa8fb1d1f4e955b6494df900c",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "3d4bd0e913bdf8e316eb7a14af2a7e87",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "8e53b32e89cb498002c86f9406662b2d",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "6b3bf4275f327523c2741d8bb6b0250e",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "d16a46882f9d13b6aa1b025cca7bc95f",
        "Hold1minute.mp3" to "743198ec3faae72486de3fb2b5566a4e",
        "LoosePillarStandStill.mp3" to "ee06c876fade6ac0dad7164b333bc354",
        "NextExercise.mp3" to "76551ebf04d190a80d224913d817dab1",
        "Nodding_Gaze_Fixture_Quick.mp3" to "bf2e1d41d95b248b55bb557873f3db29",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "a4a8c4657f92c840a40a57aa369c51f7",
        "Nodding_Gaze_Fixture_Slow.mp3" to "76cadeaaf8aa911d17e0b7578a0d6e3f",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "391615f279a301ca747177a5dd249656",
        "OneMinuteRemaining.mp3" to "bdbe72a28b0bff320c324fd746142678",
        "PrepareForExercise.mp3" to "6b7307ca39377f22e53f44a7b81eb50d",
        "SecondExerciseExecution.mp3" to "ae51d9b6b54fa8d6443983a16148bb99",
        "ShortBreak.mp3" to "8f7474d87416e0c6fbbed30f16958a33",
        "Standing_Closed_Eyes_Audio.mp3" to "5350dacaaf78b3c3a8253b3b0663405d",
        "Standing_Closed_Eyes_Uneven_Ground.mp3" to "473721464f2e4789489b9f7ecd09d5fa",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "19b47c673248187b1655f742b709c974",
        "Standing_Closed_Eyes_a.mp3" to "e06f10bfcb1c37f210f081f1161e1c07",
        "Standing_Closed_Eyes_b.mp3" to "d47f1e117f319eb258fe08d09e230345",
        "Standing_Open_Eyes.mp3" to "c2aff8812b7fa8edba85595d1a00987c",
        "Standing_Open_Eyes_Audio.mp3" to "6ddcc46588fea02975169bfd5930e3b6",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "d43b62e261343eaaea8c23a9f615e669",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "4d41316245328c6879b209362cb07c94",
        "Standing_Throwing_Ball_Harder.mp3" to "530b8ecc9ea6258e25aee1693d5489e1",
        "Standing_Uneven_Ground.mp3" to "56f2fe74d61571efb19a8ae2d2838020",
        "Standing_Uneven_Ground_Audio.mp3" to "8dc89fc6343ca8c2bbd383ae65c3c541",
        "TenSecondsRemaining.mp3" to "e4fc8aa9d1c61eb6d79cef015eb565d7",
        "ThirdExerciseExecution.mp3" to "d300a9b0b7b23708204170608a39fb11",
        "ThirdySecondsRemaining.mp3" to "b452f6d054932801655787bac9732517",
        "ThreeMinutesRemaining.mp3" to "b743e97017dc75dc222533c7495a70c7",
        "ThreeMinutesRemaining_Walking.mp3" to "97788f2f7ffde698d6c1eb9d31cf7319",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "28b07de04ea191f6529d4ced4120486d",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "e80a37728563b4dadb01fc04acbce65c",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "6d8ff10f9f7116aa23fed71b5c01214e",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "01cc99595fb63df2f1fabddaf3440d83",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "629433dbccba1cbd0b4b6b4774b0770f",
        "Torso_Head_Rotation_Horizontal.mp3" to "8fc8bdc56ec747bd9958718167bfb088",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "52cc060746d739a7d17b9b218b1b2af2",
        "Torso_Head_Rotation_Vertical.mp3" to "ca8d422e069281f5844bed01ebcb210c",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "127f086786544c66e965f28f12c8fc05",
        "TrainingFinished.mp3" to "b41eb76945075f23e9f7099e39d6d678",
        "TwoMinutesRemaining.mp3" to "209333f47f10ccd889f4c12114e4b2a3",
        "WaitFor1minute.mp3" to "bf310c97c3590087dc374f285ffffcb2",
        "Walking.mp3" to "d4dc46785903cfa4e8cb2469589c0626",
        "Walking_Audio.mp3" to "6167c1dd183fda4c5f2dc4ec7e83456e",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "e43bb0c033a2037e3e5bf35ed5b5a77c",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "dee72fcbe198e9b1692c7c1c93913000",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "855f561750e6223097444e7750f0296d",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "95f1c7735c66519bcca01d0895790bc2",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "5c7481a69142bca594102da8e82d174a",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "34336c619a5c2ddba4b06426cfccdc51",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "afdaefdc1bbcc448c1e5ae936cdc5471",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "fdce22a44ce71ca8f2ede4c55862b289",
        "Walking_Obstacles.mp3" to "b67422e37f456e478cc385962b39484f",
        "Walking_Obstacles_Audio.mp3" to "40b17cb717eba8408ec5a27138b020a1",
        "Walking_Obstacles_Harder.mp3" to "5d8bd65e729b05bbc7c0a6c5f5d99ba5",
        "Walking_Rope_Gaze_Down.mp3" to "3deb1a291d71e526c53f4f78b0ae87f4",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "ed1c6a4fb50f5162c6517b316dfff1ca",
        "Walking_Rope_Gaze_Up.mp3" to "1005d07ae74d5f744b76e76cf9069157",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "8ce4cd21bb3000e5fd39eb41b662959b"
    )

    /**
     * The don't-lie-down prompt here is keyed EpleyDontLieDown.mp3 with no underscore. A lookup
     * with Epley_DontLieDown.mp3, the key used by epleyAudioPrompts, epleyAudioPromptsShort and
     * epleyAudioPromptsMinimal, returns null against this table. The shared prompts, including
     * ExerciseFinishedNextExercise.mp3, carry the same checksums as in audioPromptsExtended.
     */
    val epleyAudioPromptsBasic = mapOf(
        "EpleyDontLieDown.mp3" to "f1a3466cbfa29fcd4f37eddd6311f591",
        "Epley_Left_Ear_Audio.mp3" to "6b7232d48668dc9e14c4f3821475e248",
        "Epley_Left_Ear_Exercise1.mp3" to "450ff4b9a489b4ec170606ccafa229e7",
        "Epley_Left_Ear_Exercise2.mp3" to "612bdb6e9afe7983040ca0400301a1a7",
        "Epley_Left_Ear_Exercise3.mp3" to "e29baba1cbc27748081c3c1a851c334c",
        "Epley_Left_Ear_Exercise4.mp3" to "23c56194ec7fcc603a4405b641e937ee",
        "Epley_Left_Ear_Exercise5.mp3" to "b5d762585bffeee48cc8f2a17c97249c",
        "Epley_Right_Ear_Audio.mp3" to "f7ac181f067542ac4dce1b18ba64b8a8",
        "Epley_Right_Ear_Exercise1.mp3" to "f362ea7895bd4f485bf8b5806e6eb553",
        "Epley_Right_Ear_Exercise2.mp3" to "9a55d1cddc5b8605cee9896cefbac68b",
        "Epley_Right_Ear_Exercise3.mp3" to "1cfd357c5421c0d6c077ea02a7154d95",
        "Epley_Right_Ear_Exercise4.mp3" to "98716b6e14eaaf87d8b20a42c6fe1676",
        "Epley_Right_Ear_Exercise5.mp3" to "f20686cd80369847dcf6aebb6c949641",
        "ExerciseFinished.mp3" to "f487a22e12948274ff2b453f532b5015",
        "ExerciseFinishedNextExercise.mp3" to "26a4b679f45998e25a4c0071168d8027",
        "NextExercise.mp3" to "76551ebf04d190a80d224913d817dab1",
        "PrepareForExercise.mp3" to "6b7307ca39377f22e53f44a7b81eb50d",
        "ShortBreak.mp3" to "8f7474d87416e0c6fbbed30f16958a33",
        "TenSecondsRemaining.mp3" to "e4fc8aa9d1c61eb6d79cef015eb565d7",
        "ThirdExerciseExecution.mp3" to "d300a9b0b7b23708204170608a39fb11",
        "WaitFor1minute.mp3" to "bf310c97c3590087dc374f285ffffcb2"
    )

    /**
     * The three-minute walking prompt is keyed ThreeMinutesReamining_Walking.mp3 in this table.
     * Only that exact spelling finds it here, while ThreeMinutesRemaining_Walking.mp3 returns
     * null. ThreeMinutesRemaining.mp3 itself is present under the usual spelling. The shared
     * prompt names carry the same checksums as in epleyAudioPromptsFinal, for example
     * ExerciseFinished.mp3 and PrepareForExercise.mp3.
     */
    val audioPromptsRemaining = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "f4cb6e5829749ae914abf648133140a1",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "3afb855103ff07afea9401dd7131b3aa",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "a91bb9e6ddf2d5fc12a02a39045b1907",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "5801b0b6b58ef384181c9f8eca48a406",
        "5minutesRemaining_Walking_Obstacles.mp3" to "7997d30302640d9c5a51b350a434e776",
        "ExerciseDuration1minute.mp3" to "640ccd0fb9ce6cd23f20217a6675321e",
        "ExerciseFinished.mp3" to "4e76ca5a42bca6f5cf65c2f10b477b48",
        "ExerciseFinishedNextExercise.mp3" to "dcabe96aeedcefc0d83f2cbe4af99c10",
        "FirstExerciseExecution.mp3" to "c56c50d82f4964cdf99ffb9a92f122a6",
        "FourMinutesRemaining.mp3" to "637c70358884fe57b6986742a9a1b55f",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "919127e91da6fba6404988b8019e7792",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "7b9997b4ce34ab1212cbeca3689cb286",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "2572f16dbe900532644c0a74488fbade",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "c911f82458f836efba821c1b71f781b8",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "f44385e53474efb4ad1e05ad763ca620",
        "Hold1minute.mp3" to "168d56ea553c6c61aeba86fbc8495f96",
        "LoosePillarStandStill.mp3" to "3fb7b787c303aaa8faee812fe88e322a",
        "NextExercise.mp3" to "3809f943ba4c59b5bd33ba6ee212ffe0",
        "Nodding_Gaze_Fixture_Quick.mp3" to "ec4ab5ba17c499752e59c06404688d2c",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "6c26db13cec4cf5f4731d7c30cffa5c2",
        "Nodding_Gaze_Fixture_Slow.mp3" to "b39ae0026a015ba4c30fb27c47f12978",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "978c335363a37bddcd57af8c0b6edb63",
        "OneMinuteRemaining.mp3" to "21651801e5b89ad8b930faec3a432ad8",
        "PrepareForExercise.mp3" to "80c12d13dddc7010dfceec29819dc4a0",
        "SecondExerciseExecution.mp3" to "bfa6b599a939c2d643ff5c6f3ca4e94f",
        "ShortBreak.mp3" to "93511cf929834d9686e1367a292fb0b4",
        "Standing_Closed_Eyes_Audio.mp3" to "8b4dd3d5394056156bd2393c6459af46",
        "Standing_Closed_Eyes_Uneven_Ground.mp3" to "b8a8c5a66df512b8d428a38843136f03",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "6c44953e7e89f22cba6b4cf055c264fd",
        "Standing_Closed_Eyes_a.mp3" to "c05fda99f1a162bdbbef1dd1a6053b41",
        "Standing_Closed_Eyes_b.mp3" to "5b6f727740c60ec6ca7fc1b02421f9c4",
        "Standing_Open_Eyes.mp3" to "c203f55471381ca700ef4cd6667a7d2b",
        "Standing_Open_Eyes_Audio.mp3" to "3810b1d18c994fce340ce244df5f19d1",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "6342fde2e180505f0e85daa57eef5085",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "ea9c60bef056038c9e14eea17c6af717",
        "Standing_Throwing_Ball_Harder.mp3" to "a4a35ea9eeb7700236d892cb66f6b6a6",
        "Standing_Uneven_Ground.mp3" to "faeb99aade738e1b7f1d2e85db538c93",
        "Standing_Uneven_Ground_Audio.mp3" to "2a875ee2ad74384877163cdaeef56243",
        "TenSecondsRemaining.mp3" to "a16c4c4ff626d60492715661dc658138",
        "ThirdExerciseExecution.mp3" to "24129a0a92ec08803ea8bd8db9c515f6",
        "ThirdySecondsRemaining.mp3" to "0e59116fbe878789ced78ff77354dd3c",
        "ThreeMinutesReamining_Walking.mp3" to "616ea45637f5e251ff3dd30a1bf58fd0",
        "ThreeMinutesRemaining.mp3" to "d56b8b5509d04a685a3e546867160a14",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "dd8b5c9e8e1d8ced7c7989f5debbed47",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "1ccc3dfafe88e93440fc7c8a3b2a6760",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "d85f7d7d87edfec20a5cc84a6dbd6221",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "f3a02bd06746ccfb251f4d12f04000e9",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "47761a91dde4ba6744a944c731689754",
        "Torso_Head_Rotation_Horizontal.mp3" to "d75b7c38101f0965f666d9e4091ae614",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "b255b3e349212b47fa96de0bb74793aa",
        "Torso_Head_Rotation_Vertical.mp3" to "4eb73549540c55ac2c286a4a80c5ef74",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "6e2b2ba5b287d604d747f47ffcd36b5e",
        "TrainingFinished.mp3" to "75e994c4166f84516c621747a62157de",
        "TwoMinutesRemaining.mp3" to "91d8abf520eaabe42fa3c23740ce9989",
        "WaitFor1minute.mp3" to "5e19bbeb1165f3c698b363e5459c2339",
        "Walking.mp3" to "c7ab78110d9685211f1a6c1b34465051",
        "Walking_Audio.mp3" to "afdb4d86c7c01ea19f5fdca190db917c",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "ceb96a7b4f8bb307cc1f32b1eb35696a",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "2e025ad05a4d7095db24167dfedf5400",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "db645f2bc10d93bb2c7dbe31044a711f",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "77664e9e031bfb3cea14085ff872cb62",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "d5f226ee7c1425abcbd30f4ae14b2d1b",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "eda8420a0f1682a824761587b7c5ff4a",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "b3d82f636083da30af317f72640ac84d",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "f0c32b6c8b44ae5303261cad87f5f5d3",
        "Walking_Obstacles.mp3" to "d8d45b00b4217736ab707b81543c6c04",
        "Walking_Obstacles_Audio.mp3" to "a82335f716b96949a51723c9fcb660d9",
        "Walking_Obstacles_Harder.mp3" to "5cdb631533cb9d2db8ed1b38934c8d27",
        "Walking_Rope_Gaze_Down.mp3" to "63a872742bf71cdd2160432c2186a214",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "693375da1625d76b0dc4d63409ce09a8",
        "Walking_Rope_Gaze_Up.mp3" to "63f28c8b2f04b62ae9ac135385239d9c",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "69903421fc088bd6a955a19c3ea1ab8b"
    )

    /**
     * Epley-side partner of audioPromptsRemaining, sharing its checksums for the common prompts.
     * Like epleyAudioPromptsBasic and epleyAudioPromptsCore, it keys the don't-lie-down prompt as
     * EpleyDontLieDown.mp3, without the underscore. It holds ExerciseFinishedNextExercise.mp3 and
     * all five exercise prompts for each ear.
     */
    val epleyAudioPromptsFinal = mapOf(
        "EpleyDontLieDown.mp3" to "549fdda0af540a77f3926f5e159d7c43",
        "Epley_Left_Ear_Audio.mp3" to "55502f900be06521b5f466c189dd65d9",
        "Epley_Left_Ear_Exercise1.mp3" to "6624b289e37898e8d293d31c3019031f",
        "Epley_Left_Ear_Exercise2.mp3" to "06e8c83d9a947592130461cd0b184707",
        "Epley_Left_Ear_Exercise3.mp3" to "76fbe0621ce80746015c6c8255fa1844",
        "Epley_Left_Ear_Exercise4.mp3" to "3fcf15e9a66831a6d21a1a9915752d5e",
        "Epley_Left_Ear_Exercise5.mp3" to "174fbd08982fd73ec5b287d891bd14e8",
        "Epley_Right_Ear_Audio.mp3" to "53a8b018a79de54742cba94c87cd05d9",
        "Epley_Right_Ear_Exercise1.mp3" to "debd090d5a2ed8d479936e0e748a095f",
        "Epley_Right_Ear_Exercise2.mp3" to "ed67006a89e852652bbfb3ea84cb2ed5",
        "Epley_Right_Ear_Exercise3.mp3" to "2fe1dcfbca5d3dc877c2a463516652b4",
        "Epley_Right_Ear_Exercise4.mp3" to "e72e1798cabeae96cb295e1222b0bde5",
        "Epley_Right_Ear_Exercise5.mp3" to "d53567e604e1206067bdec46cadc70af",
        "ExerciseFinished.mp3" to "4e76ca5a42bca6f5cf65c2f10b477b48",
        "ExerciseFinishedNextExercise.mp3" to "dcabe96aeedcefc0d83f2cbe4af99c10",
        "NextExercise.mp3" to "3809f943ba4c59b5bd33ba6ee212ffe0",
        "PrepareForExercise.mp3" to "80c12d13dddc7010dfceec29819dc4a0",
        "ShortBreak.mp3" to "93511cf929834d9686e1367a292fb0b4",
        "TenSecondsRemaining.mp3" to "a16c4c4ff626d60492715661dc658138",
        "ThirdExerciseExecution.mp3" to "24129a0a92ec08803ea8bd8db9c515f6",
        "WaitFor1minute.mp3" to "5e19bbeb1165f3c698b363e5459c2339"
    )

    /**
     * Here the plain three-minute prompt is keyed ThreeMinutesReamining.mp3, while the walking
     * variant uses ThreeMinutesRemaining_Walking.mp3. This is the reverse of
     * audioPromptsRemaining. So a lookup for ThreeMinutesRemaining.mp3 returns null in this table,
     * although it succeeds in the other large prompt tables. Shared prompt names agree in checksum
     * with epleyAudioPromptsCore.
     */
    val audioPromptsWithStanding = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "2edd8917eb71ffb3caa6106cbfa07a02",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "da87e795eeec1b18901465b980401922",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "46f6ccb55b75ab36024e2052d1cd533a",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "4cd00eb3206369d0fcdfe74db32d4d93",
        "5minutesRemaining_Walking_Obstacles.mp3" to "4dcc0b4d1c62951568d015f7217e394a",
        "ExerciseDuration1minute.mp3" to "8ed429e942db0dbb726600bba0c1ce19",
        "ExerciseFinished.mp3" to "a0fdba026f648128ecf739eaf36f871b",
        "ExerciseFinishedNextExercise.mp3" to "1c16369796f4d874639a8d2473ea6654",
        "FirstExerciseExecution.mp3" to "933dec376ccc6de1ccff3dcebc484d05",
        "FourMinutesRemaining.mp3" to "63790903776ff51bdb9865c01cdd1d5b",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "6d0d1f8ee6f499b6df1d6668f9b432aa",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "21eecadb8e69d11d7114de54841eb594",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "19a7e1e5bbe62022df98bce1a9060cfa",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "cee933ba360cce3c3e9b8256eaab3014",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "9f0abb7b803869210d886e1b7959176d",
        "Hold1minute.mp3" to "beb21b73b6789a41def7b97ecf9af002",
        "LoosePillarStandStill.mp3" to "d0f915f33f23451148f4232469a87428",
        "NextExercise.mp3" to "de90f86373ae703110cd2853620dd889",
        "Nodding_Gaze_Fixture_Quick.mp3" to "973bf12bfc03f089c7d362d574718ba1",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "0fd21ae5f9473dda60c0a0692dabef44",
        "Nodding_Gaze_Fixture_Slow.mp3" to "e940faf6a91adb00612bc1a96ff1200f",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "c65eb37c7103ad6ed9339e3a9b6eac46",
        "OneMinuteRemaining.mp3" to "c752340190a2d75a4e66ba2b23df79c9",
        "PrepareForExercise.mp3" to "f1fda6430d5a922c0601851aad5ea288",
        "SecondExerciseExecution.mp3" to "0abc96dfe4006f18951cb7b070e43cdc",
        "ShortBreak.mp3" to "52b93566aeea4abf4b7068cdcd72f0df",
        "Standing_Closed_Eyes_Audio.mp3" to "3e4054faab682218613623b2dd628947",
        "Standing_Closed_Eyes_Uneven_Ground.mp3" to "20123c7c7f2cbf83f632279ab4f95022",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "80d86f3a14cf8f80a43f5228265c15f7",
        "Standing_Closed_Eyes_a.mp3" to "6c387db4bb4639fb33d9a23c8c6874a1",
        "Standing_Closed_Eyes_b.mp3" to "40f1a335047addeaba5678ccadd28b85",
        "Standing_Open_Eyes.mp3" to "0d4108b43b0e02d16e117676505aec57",
        "Standing_Open_Eyes_Audio.mp3" to "ccbc470e6fef401d0e419a55a4c6c687",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "b9f5a46e6894b637241057dbc98aedee",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "fb2fb4ab5b72eb0c97953a43f112d2fe",
        "Standing_Throwing_Ball_Harder.mp3" to "1582d418e29b90128d252286b0eb9eb8",
        "Standing_Uneven_Ground.mp3" to "2fb9b1fb90481bb83e96b6dd4fe07b78",
        "Standing_Uneven_Ground_Audio.mp3" to "70ed8f9a50d9ddb52294e01545d9b54e",
        "TenSecondsRemaining.mp3" to "b1e3eb30e816f871f156fa475da94c9c",
        "ThirdExerciseExecution.mp3" to "a241b5e78d9ad0df5bf3ebeb4fb378ee",
        "ThirdySecondsRemaining.mp3" to "1da8df821563374273611b2a8a1a6cd6",
        "ThreeMinutesReamining.mp3" to "7b6fe9e14badbcf42cd2c13009893926",
        "ThreeMinutesRemaining_Walking.mp3" to "3060c3e4e2a32d4438291ad7a8bcbdab",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "06e91e2150aa5c99eec25643c6b71774",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "f65509cca55c5355b3d216921a81ba79",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "d44c907d3fe0d8be7f536c265d442e02",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "9011f6089e38d74a79b15976097809a9",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "18e2d34f0ae5bc0a32cbae36def1ee73",
        "Torso_Head_Rotation_Horizontal.mp3" to "966220a830d9d5546c8f0a29f5d5053a",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "39b2e6fb360ce0e8711f0c7018276d54",
        "Torso_Head_Rotation_Vertical.mp3" to "d01c2626d3ba480e54143a8ca3d59c5f",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "3daabdeaaef48c27afda62927c404b9e",
        "TrainingFinished.mp3" to "6740695688384aea7e7b7c5576d29be4",
        "TwoMinutesRemaining.mp3" to "935b5745e0d290cff7eacbd3c2954078",
        "WaitFor1minute.mp3" to "77eb550f15277abd3ff5eddf3e75ac16",
        "Walking.mp3" to "5dbe42af3f1481ca372cd330ec1e118e",
        "Walking_Audio.mp3" to "85c974bbd5d990a1228a5f26133be4f7",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "95cd0bab23ca6d1937d3ee739b4c9578",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "bdc3209aa7208e862147072eec82cd5c",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "86f9855cb68dce81f10f0114fa5a303f",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "9647ab190ec3ae6a2bd26404909ca22c",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "7ddedeaac1b50bdb834822e78036c02c",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "6719954ec15802fee0a7eb58449f1107",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "860f99ee22a50f750f9f7aef7cab2634",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "77211b8774a907c99e2ed46a412d25ec",
        "Walking_Obstacles.mp3" to "f45c48c95448ebf8c5372ff6608ac855",
        "Walking_Obstacles_Audio.mp3" to "0a6b5d8a916ba319776283081d615d8f",
        "Walking_Obstacles_Harder.mp3" to "463819197ecace76a60ec65ae2d7f901",
        "Walking_Rope_Gaze_Down.mp3" to "35bd16583e488c7066ed4fbd46aee5db",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "c9d116f2be3f12d46beb05ec2888aaac",
        "Walking_Rope_Gaze_Up.mp3" to "d77988a8a8bc663e97268796042f75fb",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "fb7ebcf6e6580678e64e007d2ad09153"
    )

    /**
     * This Epley table has no entry for Epley_Left_Ear_Exercise5.mp3 or
     * Epley_Right_Ear_Exercise3.mp3. A lookup for either returns null, even though the other Epley
     * prompt tables list all five exercises per ear. It keys the don't-lie-down prompt as
     * EpleyDontLieDown.mp3. The remaining shared prompts match audioPromptsWithStanding.
     */
    val epleyAudioPromptsCore = mapOf(
        "EpleyDontLieDown.mp3" to "b8d9cc2bc8a7f0aa278b4f7b3a6b67bc",
        "Epley_Left_Ear_Audio.mp3" to "378643416e59a81b7a8ff004525f17ff",
        "Epley_Left_Ear_Exercise1.mp3" to "2d6260fad539fd6848ba1fc1b5ab36c4",
        "Epley_Left_Ear_Exercise2.mp3" to "062c0ee66132a25c1d0b21e91ed5bf2d",
        "Epley_Left_Ear_Exercise3.mp3" to "7a3ca64d8b8ed14d8f7b5a46dccdf2fc",
        "Epley_Left_Ear_Exercise4.mp3" to "3022813fbecdb5064c9a865a4d4ac0ad",
        "Epley_Right_Ear_Audio.mp3" to "70adc0c2bd15f9035755145f06391a23",
        "Epley_Right_Ear_Exercise1.mp3" to "18b3cf3ce45f8d87abc0345537313a91",
        "Epley_Right_Ear_Exercise2.mp3" to "deac5e101bd7b1410b6efbfd3f596d7a",
        "Epley_Right_Ear_Exercise4.mp3" to "bf5a854ef83d116e9f0417f4dbec393b",
        "Epley_Right_Ear_Exercise5.mp3" to "4c93297cb956aa3e191935ac87b69ae5",
        "ExerciseFinished.mp3" to "a0fdba026f648128ecf739eaf36f871b",
        "ExerciseFinishedNextExercise.mp3" to "1c16369796f4d874639a8d2473ea6654",
        "NextExercise.mp3" to "de90f86373ae703110cd2853620dd889",
        "PrepareForExercise.mp3" to "f1fda6430d5a922c0601851aad5ea288",
        "ShortBreak.mp3" to "52b93566aeea4abf4b7068cdcd72f0df",
        "TenSecondsRemaining.mp3" to "b1e3eb30e816f871f156fa475da94c9c",
        "ThirdExerciseExecution.mp3" to "a241b5e78d9ad0df5bf3ebeb4fb378ee",
        "WaitFor1minute.mp3" to "77eb550f15277abd3ff5eddf3e75ac16"
    )

    /**
     * acuteAudios returns this table. Two standing prompts appear only as SK-suffixed keys,
     * Standing_Open_Eyes_SK.mp3 and Standing_Closed_Eyes_Uneven_Ground_SK.mp3. The unsuffixed
     * names return null, though their _Audio companions are present. NextExercise.mp3,
     * ExerciseFinishedNextExercise.mp3 and Standing_Closed_Eyes_b.mp3 have no entry either. For
     * example, acuteAudios["Walking.mp3"] yields this table's value, while
     * acuteAudios["NextExercise.mp3"] is null. Shared prompt names agree with
     * epleyAudioPromptsMinimal.
     */
    val audioPromptsWithSk = mapOf(
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Quick.mp3" to "ec2241181af9df756890c57f0d49831b",
        "2minutesRemaining_Walking_Head_Movement_Horizontal_Slow.mp3" to "62c544061889b6be52d003d1067e6e91",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Quick.mp3" to "68b40a0648505804c278da61770cb9ea",
        "2minutesRemaining_Walking_Head_Movement_Vertical_Slow.mp3" to "de62ae09887362a70b79185a83646be2",
        "5minutesRemaining_Walking_Obstacles.mp3" to "4cf30cce8eaef0172ee2f62c05a14e1e",
        "ExerciseDuration1minute.mp3" to "352b2996aeef345e177671084b89848c",
        "ExerciseFinished.mp3" to "813a68bf4d084ffb8e8918ff45ab95fa",
        "FirstExerciseExecution.mp3" to "893729a8c406eb7801803699be902ef8",
        "FourMinutesRemaining.mp3" to "44bcf9d8257923c38b15534ed54fe48b",
        "FourMinutesRemaining_Walking_Rope_Harder.mp3" to "a7ad4d5ac5c7af35b7ac94e542753226",
        "Head_Shaking_Gaze_Fixture_Quick.mp3" to "36df43da08626ce1c81637a2720e6c78",
        "Head_Shaking_Gaze_Fixture_Quick_Audio.mp3" to "8a5242c14a1deae52878e557667ca19c",
        "Head_Shaking_Gaze_Fixture_Slow.mp3" to "1b5096b8e9eb4fb2b420b4c36ba97b44",
        "Head_Shaking_Gaze_Fixture_Slow_Audio.mp3" to "c6d3d2bdff890b9b09d3e30c3ebfda9d",
        "Hold1minute.mp3" to "d0c32eb058dcdf817b5f34aa9ac2dffc",
        "LoosePillarStandStill.mp3" to "7945c903543e575111067a230c948d27",
        "Nodding_Gaze_Fixture_Quick.mp3" to "bc29ee7e87b6553b5774bbc83b8c2e1c",
        "Nodding_Gaze_Fixture_Quick_Audio.mp3" to "558c03b3b2c9dfb6d1ce7d2893ed11b2",
        "Nodding_Gaze_Fixture_Slow.mp3" to "17589ec99740a930d5a56ca84ea234fc",
        "Nodding_Gaze_Fixture_Slow_Audio.mp3" to "36340c975a525b48b86ba32c828867a3",
        "OneMinuteRemaining.mp3" to "c61d40754e94f09f13bc2f3e28797b2c",
        "PrepareForExercise.mp3" to "2861100549b81fcd813496cd6aec85dd",
        "SecondExerciseExecution.mp3" to "327b0e029868b8e839a86439b58df199",
        "ShortBreak.mp3" to "1edaa1283091b1188836f4b415578ed4",
        "Standing_Closed_Eyes_Audio.mp3" to "4132bd12c53b459d4eb755ee4a7a13ec",
        "Standing_Closed_Eyes_Uneven_Ground_Audio.mp3" to "5785b3b6f26bb91c276006150d05070d",
        "Standing_Closed_Eyes_Uneven_Ground_SK.mp3" to "e0a6ac4dad509a9cbfcd106ca6cd815f",
        "Standing_Closed_Eyes_a.mp3" to "53b3d2be3d6492e071a80d932f53134a",
        "Standing_Open_Eyes_Audio.mp3" to "a51cb00f5fb4375562b3d0c5a858652d",
        "Standing_Open_Eyes_SK.mp3" to "8f54565263bb8753c1de16a07ade51c3",
        "Standing_Throwing_Ball_Gaze_Tracking.mp3" to "a6dc60e717d16e330d30205a45cb17f0",
        "Standing_Throwing_Ball_Gaze_Tracking_Audio.mp3" to "89ef0227e0c32a63d09ab5ffdb9fee91",
        "Standing_Throwing_Ball_Harder.mp3" to "814e15f35564d4c1ab47ccbecdf91333",
        "Standing_Uneven_Ground.mp3" to "022c7d4f4613ccf1ab4d221a5380acce",
        "Standing_Uneven_Ground_Audio.mp3" to "5a3f432d3734f6757f38d8d6a033df24",
        "TenSecondsRemaining.mp3" to "4f500f7fd7e790821b95d4da66612d51",
        "ThirdExerciseExecution.mp3" to "49f5926c9f387bf82abe6def973c00e5",
        "ThirdySecondsRemaining.mp3" to "d4f38680ae3ed5f531964e2c4b949ac6",
        "ThreeMinutesRemaining.mp3" to "aa52cfd045820a32765fb36374f7b552",
        "ThreeMinutesRemaining_Walking.mp3" to "b2241a924dc39651d97873db1c732691",
        "ThreeMinutesRemaining_Walking_Rope_Deviation.mp3" to "70ded88f0a2bbf670cdaf3a2fd9f300c",
        "Tilt_Sideways_Gaze_Fixture_Quick.mp3" to "b07fab8f10b8dc99f8fe72f57fa21e98",
        "Tilt_Sideways_Gaze_Fixture_Quick_Audio.mp3" to "af4ea657d33e4c374f9feb3f576ff48d",
        "Tilt_Sideways_Gaze_Fixture_Slow.mp3" to "12b32d1af8b6fa5b7c42c5b14d8b52d5",
        "Tilt_Sideways_Gaze_Fixture_Slow_Audio.mp3" to "1685f7e2d3000f2c7b6171472edab587",
        "Torso_Head_Rotation_Horizontal.mp3" to "8a53a82d9f065df3f60342cc045526f4",
        "Torso_Head_Rotation_Horizontal_Audio.mp3" to "27bef8ce0a584783b4d261543f46c6a2",
        "Torso_Head_Rotation_Vertical.mp3" to "9ef5b5f9dbacc6eff5d217d4f8df9c08",
        "Torso_Head_Rotation_Vertical_Audio.mp3" to "bfffc0222187c5364e38f9986b7205c8",
        "TrainingUnitFinished.mp3" to "52db43996e989258ebbd909c09179276",
        "TwoMinutesRemaining.mp3" to "b0487cf741527adfcbad249f994edd74",
        "WaitFor1minute.mp3" to "ca192c9dcf3cf0a890b93a306b60f247",
        "Walking.mp3" to "e8578e121cbcb11e7c0e8735979ef3c2",
        "Walking_Audio.mp3" to "3ebc70f4cdc528b3ec847a67deded142",
        "Walking_Head_Movement_Horizontal_Quick.mp3" to "cb71ad37168de872a0a098f06acbe1e6",
        "Walking_Head_Movement_Horizontal_Quick_Audio.mp3" to "021c28a0c93ef7f0abcbd1a2e2fef174",
        "Walking_Head_Movement_Horizontal_Slow.mp3" to "563464a1bce5fec5e9fe331692533977",
        "Walking_Head_Movement_Horizontal_Slow_Audio.mp3" to "d39a096a398ce1d7a6cf2cee7e630765",
        "Walking_Head_Movement_Vertical_Quick.mp3" to "b7789d3911a821a3507954d21db2c621",
        "Walking_Head_Movement_Vertical_Quick_Audio.mp3" to "2e6c1653a4223274917dd9908e956cc4",
        "Walking_Head_Movement_Vertical_Slow.mp3" to "7d86e44077e446b7e25c7b69fe1d7c88",
        "Walking_Head_Movement_Vertical_Slow_Audio.mp3" to "bfac3ab0f8de5457aa757024be25510b",
        "Walking_Obstacles.mp3" to "03cfa2f31605785d72511648919aa826",
        "Walking_Obstacles_Audio.mp3" to "2b903599c05184919f7cd25ec78ace63",
        "Walking_Obstacles_Harder.mp3" to "4c42799575477f3d377764f558e98d9e",
        "Walking_Rope_Gaze_Down.mp3" to "f4017bb649994bc9fbcd68b6685792e1",
        "Walking_Rope_Gaze_Down_Audio.mp3" to "30b57c249b30d267760b369bb8b1e6f5",
        "Walking_Rope_Gaze_Up.mp3" to "cf1377c1045e3cf81d3a436b7120aaef",
        "Walking_Rope_Gaze_Up_Audio.mp3" to "1dea07af5424be25f681884ef9bb0fb2"
    )

    /**
     * defaultAudios returns this table. It keys the don't-lie-down prompt as Epley_DontLieDown.mp3
     * and lists Exercise1 through Exercise5 for both ears. It has no NextExercise.mp3 or
     * ExerciseFinishedNextExercise.mp3, so defaultAudios["NextExercise.mp3"] is null. Values such
     * as ExerciseFinished.mp3, ShortBreak.mp3 and WaitFor1minute.mp3 match audioPromptsWithSk, the
     * table behind acuteAudios.
     */
    val epleyAudioPromptsMinimal = mapOf(
        "Epley_DontLieDown.mp3" to "8b8ea2b04c7b5de3ead02c092d88d48e",
        "Epley_Left_Ear_Audio.mp3" to "76702fd248c384f85238bbcca2326866",
        "Epley_Left_Ear_Exercise1.mp3" to "4fcb5d059b5d77baad311990e9dc4940",
        "Epley_Left_Ear_Exercise2.mp3" to "8972ccc0c843c479cc8d53672208349c",
        "Epley_Left_Ear_Exercise3.mp3" to "fa8e5b65c18f0eb02f8bae44030b13b0",
        "Epley_Left_Ear_Exercise4.mp3" to "abf89ba9a44f3e21a68ff96cba301562",
        "Epley_Left_Ear_Exercise5.mp3" to "a702dedee48b04d78d6cbb4d850f2cea",
        "Epley_Right_Ear_Audio.mp3" to "d4fcaf42424e798b1b0a88a1d115cc73",
        "Epley_Right_Ear_Exercise1.mp3" to "2e824c2b6241dea2ec7234b486d9e880",
        "Epley_Right_Ear_Exercise2.mp3" to "82c56ef669acf6302197edded28b9f5d",
        "Epley_Right_Ear_Exercise3.mp3" to "f64df02aabddf5ef0aa511d9e875949e",
        "Epley_Right_Ear_Exercise4.mp3" to "d71dd71cd7e99f1621eb82052697236e",
        "Epley_Right_Ear_Exercise5.mp3" to "67f447615b4f9a6b4111928a3ae5178e",
        "ExerciseFinished.mp3" to "813a68bf4d084ffb8e8918ff45ab95fa",
        "PrepareForExercise.mp3" to "2861100549b81fcd813496cd6aec85dd",
        "ShortBreak.mp3" to "1edaa1283091b1188836f4b415578ed4",
        "TenSecondsRemaining.mp3" to "4f500f7fd7e790821b95d4da66612d51",
        "ThirdExerciseExecution.mp3" to "49f5926c9f387bf82abe6def973c00e5",
        "WaitFor1minute.mp3" to "ca192c9dcf3cf0a890b93a306b60f247"
    )

    /**
     * The tables the download check reads: acute and chronic vertigo, and benign positional vertigo.
     */
    val acuteVideos get() = exerciseVideos
    /**
     * Defined as a getter rather than an initialised property, so it reads audioPromptsWithSk each
     * time it is called, after construction has finished, and does not depend on declaration
     * order. It returns the same map instance on every call, so pointing it at a different table
     * is a one-line change here.
     */
    val acuteAudios get() = audioPromptsWithSk
    /**
     * Returns the Epley video table, whose only keys are Epley_Left_Ear_HD.mp4 and
     * Epley_Right_Ear_HD.mp4. Asking it for an exercise video such as Walking_HD.mp4 gives null.
     */
    val defaultVideos get() = epleyVideos
    /**
     * Returns epleyAudioPromptsMinimal through a getter, so acuteAudios and defaultAudios together
     * cover the paired prompt tables whose shared prompt names carry identical checksums.
     */
    val defaultAudios get() = epleyAudioPromptsMinimal
}
