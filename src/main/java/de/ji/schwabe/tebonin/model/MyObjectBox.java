/*
 * Builds the ObjectBox schema by hand and hands it to a store builder. builder() calls getModel(),
 * which sets the model-wide last ids and then runs one method per entity in turn. Each of those
 * methods opens an entity on the shared ModelBuilder, gives it an id and uid, its last property
 * id, its flags and its properties, and closes it with entityDone() before the next one opens.
 * builder() then registers the matching *Info instance of every modelled entity on a
 * BoxStoreBuilder made from the serialized model, and returns it without building the store.
 */
package de.ji.schwabe.tebonin.model;

import de.ji.schwabe.tebonin.model.api.ExerciseProgressEntityInfo;
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitionsEntityInfo;
import de.ji.schwabe.tebonin.model.exercise.ExerciseSetEntityInfo;
import de.ji.schwabe.tebonin.model.exercise.ExerciseStateEntityInfo;
import de.ji.schwabe.tebonin.model.exercise.TrainingResultEntityInfo;
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecordEntityInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the app's ten entities. Entity and property ids must match what the
 * *Info classes give their properties, because each cursor checks them against this model.
 */
public class MyObjectBox {

    /**
     * Returns the builder with the model and all ten entity infos registered, one per entity built
     * in getModel; further store options and the final build are left to the caller.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(DiagnosisEntityInfo.__INSTANCE);
        builder.entity(ReminderTimeInfo.__INSTANCE);
        builder.entity(UserActivityInfo.__INSTANCE);
        builder.entity(UserDataInfo.__INSTANCE);
        builder.entity(ExerciseProgressEntityInfo.INSTANCE);
        builder.entity(ExerciseInstructionRepetitionsEntityInfo.INSTANCE);
        builder.entity(ExerciseSetEntityInfo.INSTANCE);
        builder.entity(ExerciseStateEntityInfo.INSTANCE);
        builder.entity(TrainingResultEntityInfo.__INSTANCE);
        builder.entity(VertigoSeverityRecordEntityInfo.__INSTANCE);
        return builder;
    }

    /**
     * Serializes the whole model to bytes for BoxStoreBuilder; the entities are built in the order
     * of their ids, 1 to 10.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The model's last entity id and uid are those of the highest entity,
        // VertigoSeverityRecord with id 10, so a new entity would take id 11 and this pair would
        // move to it.
        modelBuilder.lastEntityId(10, 5502935544772402458L);
        // None of the properties below carries an index flag and no relation is modelled, and
        // these two calls set the model's last index and relation ids to match.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityDiagnosisEntity(modelBuilder);
        buildEntityReminderTime(modelBuilder);
        buildEntityUserActivity(modelBuilder);
        buildEntityUserData(modelBuilder);
        buildEntityExerciseProgress(modelBuilder);
        buildEntityExerciseInstructionRepetitions(modelBuilder);
        buildEntityExerciseSet(modelBuilder);
        buildEntityExerciseState(modelBuilder);
        buildEntityTrainingResult(modelBuilder);
        buildEntityVertigoSeverityRecord(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Entity id 1. Like every entity here it carries USE_NO_ARG_CONSTRUCTOR, so objects are made
     * with the no-arg constructor and their fields are filled afterwards.
     */
    private static void buildEntityDiagnosisEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("DiagnosisEntity");
        // lastPropertyId repeats the id and uid of diagnosisFlag, the highest property; in every
        // entity this pair has to follow the highest property whenever one is added.
        entityBuilder.id(1, 4965455829927055868L).lastPropertyId(2, 7025377634577662338L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // Every entity keys on a Long property named id that carries the ID flag.
        entityBuilder.property("id", PropertyType.Long).id(1, 4152683818883219275L)
            .flags(PropertyFlags.ID);
        // NON_PRIMITIVE_TYPE marks a property whose field is an object type rather than a
        // primitive int, so it is read and written as a boxed value.
        entityBuilder.property("diagnosisFlag", PropertyType.Int).id(2, 7025377634577662338L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    private static void buildEntityReminderTime(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ReminderTime");
        entityBuilder.id(2, 1560224930623757069L).lastPropertyId(3, 7949115231641475922L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 7419791814697910503L)
            .flags(PropertyFlags.ID);
        // Date properties hold java.util.Date values, which ObjectBox stores as milliseconds.
        entityBuilder.property("time", PropertyType.Date).id(2, 6800604428318735511L);
        entityBuilder.property("timeSlot", PropertyType.Int).id(3, 7949115231641475922L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    private static void buildEntityUserActivity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("UserActivity");
        entityBuilder.id(3, 4377272267181357578L).lastPropertyId(3, 6266343795486459401L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2410813238213486262L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("start", PropertyType.Date).id(2, 5675996353778408444L);
        entityBuilder.property("end", PropertyType.Date).id(3, 6266343795486459401L);

        entityBuilder.entityDone();
    }

    private static void buildEntityUserData(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("UserData");
        entityBuilder.id(4, 2995870931450520241L).lastPropertyId(4, 6787102638112118811L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 7982683712508559886L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("gender", PropertyType.Int).id(2, 7267523359980633973L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("age", PropertyType.Int).id(3, 5402748700182427198L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // A Bool without NON_PRIMITIVE_TYPE maps to a primitive boolean field.
        entityBuilder.property("didAcceptPrivacyPolicy", PropertyType.Bool).id(4, 6787102638112118811L);

        entityBuilder.entityDone();
    }

    private static void buildEntityExerciseProgress(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ExerciseProgress");
        // lastPropertyId is 7 though the entity has six properties: the ids run 1 to 5 and then 7,
        // with no 6, and the last id follows the highest id, not the count.
        entityBuilder.id(5, 4571310971358536239L).lastPropertyId(7, 1460460539733357070L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 6024318549250976453L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("numExercisesDone", PropertyType.Int).id(2, 7705488280529457066L);
        entityBuilder.property("numExercisesToDo", PropertyType.Int).id(3, 5421728068033906149L);
        entityBuilder.property("date", PropertyType.Date).id(4, 7755622529601536996L);
        entityBuilder.property("diagnosis", PropertyType.Int).id(5, 3287619850892460159L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // Takes id 7; no property of this entity uses id 6.
        entityBuilder.property("startDateOfLastExerciseSession", PropertyType.Date).id(7, 1460460539733357070L);

        entityBuilder.entityDone();
    }

    private static void buildEntityExerciseInstructionRepetitions(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ExerciseInstructionRepetitions");
        // Three properties with ids 1, 3 and 4; the last id 4 belongs to exerciseId.
        entityBuilder.id(6, 3943766901599432974L).lastPropertyId(4, 7134691568785791417L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5139922480898786653L)
            .flags(PropertyFlags.ID);
        // Declared before completedRepetitions though its id is higher; the ids, not the order
        // here, pair each property with its counterpart in the *Info class.
        entityBuilder.property("exerciseId", PropertyType.Int).id(4, 7134691568785791417L);
        entityBuilder.property("completedRepetitions", PropertyType.Int).id(3, 5313902374125322755L);

        entityBuilder.entityDone();
    }

    private static void buildEntityExerciseSet(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ExerciseSet");
        // Five properties with ids 1, 2, 5, 6 and 7, declared here in the order 1, 2, 7, 6, 5.
        entityBuilder.id(7, 3448129627045399028L).lastPropertyId(7, 5677345438089960059L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1108992615263645499L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("timeSlot", PropertyType.Int).id(2, 4403166268755712575L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("lastActivity", PropertyType.Date).id(7, 5677345438089960059L);
        entityBuilder.property("startedAt", PropertyType.Date).id(6, 6859700591038127595L);
        // A single String column. The exerciseBlocks of TrainingResult is a separate property with
        // its own id 2 and uid, because property ids count within each entity.
        entityBuilder.property("exerciseBlocks", PropertyType.String).id(5, 3645966518190631018L);

        entityBuilder.entityDone();
    }

    private static void buildEntityExerciseState(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ExerciseState");
        // Ten properties with ids up to 12; ids 6 and 11 are unused, so the last property id is
        // 12, not 10.
        entityBuilder.id(8, 4057797957775291943L).lastPropertyId(12, 1472883552381305726L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 479454338291988635L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("exercise", PropertyType.Int).id(2, 5325865543083982140L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("numRepetitions", PropertyType.Int).id(3, 7133684588724177743L);
        entityBuilder.property("numRepetitionsDone", PropertyType.Int).id(4, 5732154092170640920L);
        entityBuilder.property("instructionVideoProgressInSec", PropertyType.Int).id(5, 2806548791349211331L);
        // Takes id 7, after instructionVideoProgressInSec with id 5.
        entityBuilder.property("answer", PropertyType.Int).id(7, 6975134315225136394L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("didCompleteInstruction", PropertyType.Bool).id(8, 3549750291958997313L);
        entityBuilder.property("didShowExerciseCompletion", PropertyType.Bool).id(9, 7180505427754706161L);
        entityBuilder.property("didShowWarningScreen", PropertyType.Bool).id(10, 3345717892445747850L);
        entityBuilder.property("shouldShowSeverityRating", PropertyType.Bool).id(12, 1472883552381305726L);

        entityBuilder.entityDone();
    }

    private static void buildEntityTrainingResult(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TrainingResult");
        // Nine properties with ids 1 to 5 and 8 to 11, so the last id is 11.
        entityBuilder.id(9, 1791801631002702227L).lastPropertyId(11, 1585316614547154539L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1732082145552912019L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("exerciseBlocks", PropertyType.String).id(2, 7994853360357660879L);
        entityBuilder.property("completionTime", PropertyType.Date).id(3, 7129475034487943666L);
        entityBuilder.property("timeSlot", PropertyType.Int).id(4, 4215879123263132437L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("resultState", PropertyType.Int).id(5, 5023169125845931900L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("completedExercises", PropertyType.String).id(8, 8745086873567698215L);
        entityBuilder.property("answers", PropertyType.String).id(9, 5363190752312071970L);
        // Long without NON_PRIMITIVE_TYPE, so a primitive long field; the same name in
        // VertigoSeverityRecord is a different property with id 4 there.
        entityBuilder.property("trainingPlanIndex", PropertyType.Long).id(10, 679933847572673572L);
        entityBuilder.property("exerciseStartedAt", PropertyType.Date).id(11, 1585316614547154539L);

        entityBuilder.entityDone();
    }

    private static void buildEntityVertigoSeverityRecord(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("VertigoSeverityRecord");
        // The highest entity id; getModel passes this same id and uid to lastEntityId.
        entityBuilder.id(10, 5502935544772402458L).lastPropertyId(5, 8718969488370815621L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2133070339348818541L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("severityLevel", PropertyType.Int).id(2, 4198262523860028856L);
        entityBuilder.property("creationDate", PropertyType.Date).id(3, 3437556031916548021L);
        entityBuilder.property("trainingPlanIndex", PropertyType.Long).id(4, 7414524838627907525L);
        // A primitive boolean field, the highest property with id 5.
        entityBuilder.property("wasUploaded", PropertyType.Bool).id(5, 8718969488370815621L);

        entityBuilder.entityDone();
    }
}
